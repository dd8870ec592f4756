// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): its internal logger.
package com.google.android.gms.internal;

import android.util.Log;

public class zzaky {
    public static void zzb(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void zzc(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
