// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): internal entry that initialises the ads for an app id.
package com.google.android.gms.internal;

import android.content.Context;

public class zzmz {
    private static final zzmz instance = new zzmz();

    public static zzmz zziz() {
        return instance;
    }

    // Nothing is served here, so there is nothing to set up.
    public void zza(Context context, String appId, Object settings) {
    }
}
