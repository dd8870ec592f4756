// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): an ad request, which carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
