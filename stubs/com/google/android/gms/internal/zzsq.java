// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): internal wrapper of an app-install ad listener handed to an ad loader builder.
package com.google.android.gms.internal;

import d.c.b.a.c.l.g;

public class zzsq {
    public final g.a listener;

    public zzsq(g.a listener) {
        this.listener = listener;
    }
}
