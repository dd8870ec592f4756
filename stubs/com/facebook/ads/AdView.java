// Stand-in for Facebook Audience Network (an ad service, not served here): a banner, an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // No listener is set on a banner and nothing is served, so the view stays empty.
    public void loadAd() {
    }
}
