// Stand-in for Facebook Audience Network (an ad service, not served here): banner sizes.
package com.facebook.ads;

public class AdSize {
    // 320 x 50 dp.
    public static final AdSize BANNER_320_50 = new AdSize();

    private AdSize() {
    }
}
