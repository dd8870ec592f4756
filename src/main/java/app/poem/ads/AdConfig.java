package app.poem.ads;

/**
 * One entry of the splash's ad config ("data"), as Splash_Screen stores it in
 * MyApplication.nativeAdConfigs.
 */
public class AdConfig {
    // "admob" or "fb": the network the screens use.
    public String checkAd;
    public String admobBanner, admobInter, admobSplash, admobNative;
    public String fbBanner2, fbInter1, fbInter2, fbInter3, fbNative;
}
