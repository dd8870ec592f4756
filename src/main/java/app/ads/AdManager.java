package app.ads;

import android.content.Context;

import com.belbenor.maker.Tap.MyApplication;

import app.util.AdRegistrar;

public class AdManager {

    public static d.c.b.a.c.h bannerAd;
    public static d.c.b.a.c.b_2.a interstitialAdBuilder;
    public static d.c.b.a.c.b_2 interstitialAd;
    public static Context context;

    /**
     * Needs MyApplication.nativeAdConfigs to be non-null and non-empty, and reads only its first
     * entry. Each construction overwrites every static field.
     */
    public AdManager(Context context) {
        this.context = context;

        bannerAd = new d.c.b.a.c.h(this.context);
        bannerAd.a.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobInter);
        loadBanner();

        interstitialAdBuilder = new d.c.b.a.c.b_2.a(context, MyApplication.nativeAdConfigs.get(0).admobNative);
        interstitialAdBuilder.a(new BannerAdListener());

        interstitialAd = interstitialAdBuilder.a();
        AdRegistrar.register(interstitialAd);

    }

    /**
     * bannerAd must already be assigned; the constructor does this before its call.
     */
    public static void loadBanner() {
        d.c.b.a.c.c_2.a adRequest = new d.c.b.a.c.c_2.a();
        adRequest.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d.c.b.a.c.c_2 ad = adRequest.a();
        bannerAd.a.zza(ad.a);
    }

}
