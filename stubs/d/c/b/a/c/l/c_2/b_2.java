// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of a native ad's image.
package d.c.b.a.c.l.c_2;

import android.graphics.drawable.Drawable;

public class b_2 {
    // No picture is served.
    public Drawable getDrawable() {
        return null;
    }
}
