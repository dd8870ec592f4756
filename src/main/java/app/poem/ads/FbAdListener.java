/*
 * Waits for the exit screen's Facebook native ad and calls activity.loadFbAd once that ad has
 * loaded. Clicks, errors, impressions and media downloads are ignored.
 */
package app.poem.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.belbenor.maker.Tap.AdViewExitActivity;

public class FbAdListener implements NativeAdListener {
    public final AdViewExitActivity activity;

    public FbAdListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reacts only to the ad the activity currently holds.
        if (activity.fbNativeAd != null && activity.fbNativeAd == ad) {
            activity.loadFbAd();
        }
    }

    /**
     * On an error loadFbAd is never called, so the screen does nothing more for this ad.
     */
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
