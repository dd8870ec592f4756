/*
 * Holds two static objects, firstAd and secondAd, each with a method that builds a fresh request
 * and passes it to that object. Nothing here assigns them, so each must be set before its load
 * method is called, or the call throws NullPointerException.
 */
package app.ads;

import android.content.Context;

public class BannerAdHelper {
    public static d.c.b.a.c.h firstAd;
    public static d.c.b.a.c.b_2.a firstBuilder;
    public static d.c.b.a.c.b_2 adLoader;
    public static Context context;
    public static d.c.b.a.c.h secondAd;

    public static void loadFirstAd()
    {
        d.c.b.a.c.c_2.a adRequest = new d.c.b.a.c.c_2.a();
        // Optionally populate the ad request builder.
        adRequest.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d.c.b.a.c.c_2 request = adRequest.a();

        firstAd.a.zza(request.a);
    }
    public static void loadSecondAd()
    {
        d.c.b.a.c.c_2.a adRequest = new d.c.b.a.c.c_2.a();
        // Optionally populate the ad request builder.
        adRequest.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d.c.b.a.c.c_2 request = adRequest.a();

        secondAd.a.zza(request.a);

    }
}
