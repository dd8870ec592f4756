/*
 * Keeps a static ad object whose loadAd builds a fresh request and passes it on; ad must be
 * assigned elsewhere first, as loadAd throws NullPointerException while it is null.
 */
package app.ads;

import android.content.Context;

public class FullscreenAdHelper {
    public static d.c.b.a.c.h ad;
    public static d.c.b.a.c.b_2.a builder;
    public static d.c.b.a.c.b_2 adLoader;
    public static Context context;

    public static void loadAd()
    {
        d.c.b.a.c.c_2.a adRequest = new d.c.b.a.c.c_2.a();
        // Optionally populate the ad request builder.
        adRequest.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d.c.b.a.c.c_2 request = adRequest.a();

        FullscreenAdHelper.ad.a.zza(request.a);
    }
}
