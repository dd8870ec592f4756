/*
 * Implements g.a: when a is called with nativeAppInstallAd, it inflates the admob_big_native
 * layout, has SplashActivity bind the argument into it, and shows it in the splash screen's
 * fl_adplaceholder.
 */
package app.poem.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.belbenor.maker.Activity.SplashActivity;

import d.c.b.a.c.l.g;

import mynamepoemmaker.mynamemeaning.R;

public class SplashNativeAdLoadedListener implements g.a {
    public final SplashActivity activity;

    public SplashNativeAdLoadedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g nativeAppInstallAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so the view gets its layout params from the FrameLayout when it
        // is added.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
        SplashActivity.bindNativeAppInstallAd(activity, nativeAppInstallAd, adView);
        // Clearing first leaves only the newest view in the placeholder, even if a is called more
        // than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
