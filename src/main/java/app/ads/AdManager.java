/*
 * Sets up two shared ad objects from the first entry of MyApplication.nativeAdConfigs: one with
 * the admobInter unit id, which gets a request at once, and a builder-made loader using
 * admobNative with BannerAdListener attached, handed to AdRegistrar. All fields are static, so
 * each construction replaces what an earlier one stored, and nativeAdConfigs must be non-null and
 * non-empty before it runs.
 */
package app.ads;

import android.content.Context;

import com.belbenor.maker.Tap.MyApplication;

import app.util.AdRegistrar;

public class AdManager {

    public static d.c.b.a.c.h interstitialAd;
    public static d.c.b.a.c.b_2.a adLoaderBuilder;
    public static d.c.b.a.c.b_2 adLoader;
    public static Context context;

    public AdManager(Context context) {
        // this.context writes the static field, so the context passed to the most recent AdManager
        // is the one kept.
        this.context = context;

        interstitialAd = new d.c.b.a.c.h(this.context);
        interstitialAd.a.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobInter);
        loadInterstitial();

        adLoaderBuilder = new d.c.b.a.c.b_2.a(context, MyApplication.nativeAdConfigs.get(0).admobNative);
        adLoaderBuilder.a(new BannerAdListener());

        adLoader = adLoaderBuilder.a();
        AdRegistrar.register(adLoader);

    }

    /**
     * interstitialAd must already be assigned; the constructor does this before its call.
     */
    public static void loadInterstitial() {
        d.c.b.a.c.c_2.a adRequest = new d.c.b.a.c.c_2.a();
        adRequest.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d.c.b.a.c.c_2 request = adRequest.a();
        interstitialAd.a.zza(request.a);
    }

}
