package app.poem.maker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareHelper {

    /**
     * Sends the image to packageName through this app's FileProvider. startActivity throws
     * ActivityNotFoundException when that app isn't installed. The app's own package name offers
     * a chooser of every app that takes the image instead.
     */
    public static void shareImage(Activity activity, String path, String packageName) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName.equals(activity.getPackageName())) {
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } else {
            intent.setPackage(packageName);
            activity.startActivity(intent);
        }
    }
}
