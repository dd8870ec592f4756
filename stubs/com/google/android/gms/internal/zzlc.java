// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): internal maker of ad loader builders.
package com.google.android.gms.internal;

import android.content.Context;

public class zzlc {
    private static final zzlc instance = new zzlc();

    public static zzlc zzik() {
        return instance;
    }

    public zzlo zzb(Context context, String adUnitId, zzwe adapters) {
        return new zzlo(adUnitId);
    }
}
