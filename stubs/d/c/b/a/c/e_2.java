// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the banner view, an empty view.
package d.c.b.a.c;

import android.content.Context;

import com.google.android.gms.ads.AdView;

// The banner AdView under its shrunk name.
public class e_2 extends AdView {
    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
    }

    public void a(c_2 request) {
    }
}
