// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): internal ad loader builder, the unit id and listeners an ad loader (d.c.b.a.c.b_2) works from.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

import d.c.b.a.c.l.g;

public class zzlo {
    public final String adUnitId;
    public g.a installListener;
    public AdListener adListener;

    zzlo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzsq listener) throws RemoteException {
        installListener = listener.listener;
    }

    public void zzb(zzkh listener) throws RemoteException {
        adListener = listener.listener;
    }

    // The built loader reads these same settings.
    public zzlo zzdi() throws RemoteException {
        return this;
    }
}
