/*
 * A Facebook NativeAdListener for the splash screen. Only onAdLoaded acts; the other callbacks are
 * empty.
 */
package app.poem.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.belbenor.maker.Activity.SplashActivity;

public class SplashFacebookAdListener implements NativeAdListener {
    public final SplashActivity activity;

    public SplashFacebookAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Acts only when the loaded ad is the same instance the activity holds now, so a callback
        // for any other ad object is ignored.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.loadFacebookNativeAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
