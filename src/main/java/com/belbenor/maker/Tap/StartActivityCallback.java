package com.belbenor.maker.Tap;

/**
 * What MyApplication.loadAds reports back to its listener.
 */
public interface StartActivityCallback {
    void onAdsLoaded();

    void onAdsFailed();
}
