// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the ad listener, com.google.android.gms.ads.AdListener.
package d.c.b.a.c;

public abstract class a extends com.google.android.gms.ads.AdListener {
}
