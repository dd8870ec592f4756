// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): internal mediation adapter source given to an ad loader builder; nothing mediates here.
package com.google.android.gms.internal;

public class zzwe {
}
