// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): a banner, an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

// No listener is set on a banner and nothing is served, so the view stays empty.
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
