/*
 * Puts a loaded AdMob app-install ad on the exit screen. When a is called with the ad, it inflates
 * ad_app_install, lets AdViewExitActivity.populateAppInstallAd fill that view from the ad, and
 * places the view in the fl_adplaceholder frame.
 */
package app.poem.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.belbenor.maker.Tap.AdViewExitActivity;

import d.c.b.a.c.l.g;

import mynamepoemmaker.mynamemeaning.R;

public class AdmobInstallListener implements g.a {
    public final AdViewExitActivity activity;

    public AdmobInstallListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g ad) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with a null parent, so its root takes no layout params from the
        // frame until addView attaches it.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        AdViewExitActivity.populateAppInstallAd(activity, ad, adView);
        // Each loaded ad replaces the previous one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
