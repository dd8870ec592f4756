// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): internal wrapper of an ad listener handed to an ad loader builder.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

public class zzkh {
    public final AdListener listener;

    public zzkh(AdListener listener) {
        this.listener = listener;
    }
}
