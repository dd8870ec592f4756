package mynamepoemmaker.mynamemeaning;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's wallpaper service in the host: Robolectric's own WallpaperManager shadow
 * needs a class that SDK 35 lacks. setBitmap keeps the bitmap it is given, so a run can read it back.
 * Registered for every run in robolectric.properties.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {

    public Bitmap bitmap;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
