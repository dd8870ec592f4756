// Stand-in for Facebook Audience Network (an ad service, not served here): why a load failed.
package com.facebook.ads;

public class AdError {
    // The one failure here: no ad for the placement.
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
