// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): the ad listener, also called by its shrunk name d.c.b.a.c.a.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    // Reported on a click that leaves the app; nothing is served, so no click comes.
    public void onAdLeftApplication() {
    }
}
