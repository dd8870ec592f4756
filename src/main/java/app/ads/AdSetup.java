/*
 * Creates the statically shared sharedAd with the admobSplash unit id from the first
 * nativeAdConfigs entry and passes it a newly built request at once; a second construction
 * replaces sharedAd.
 */
package app.ads;

import android.content.Context;

import com.belbenor.maker.Tap.MyApplication;

public class AdSetup {
    public static d.c.b.a.c.h sharedAd;
    public Context context;

    public AdSetup(Context context) {
        this.context = context;

        sharedAd = new d.c.b.a.c.h(this.context);
        sharedAd.a.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobSplash);

        d.c.b.a.c.c_2.a adRequest = new d.c.b.a.c.c_2.a();
// Optionally populate the ad request builder.
        adRequest.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d.c.b.a.c.c_2 request = adRequest.a();

        sharedAd.a.zza(request.a);
    }
}
