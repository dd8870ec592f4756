// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the banner view, an empty view.
package d.c.b.a.c;

import android.content.Context;
import android.widget.FrameLayout;

// No listener is set on a banner and nothing is served, so the view stays empty.
public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(d_2 adSize) {
    }

    public void a(c_2 request) {
    }
}
