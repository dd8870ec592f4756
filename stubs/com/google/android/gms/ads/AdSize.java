// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): the banner size.
package com.google.android.gms.ads;

public class AdSize {
    // The standard banner size, under the shrunk name the code calls it by.
    public static final AdSize d_4 = new AdSize();

    private AdSize() {
    }
}
