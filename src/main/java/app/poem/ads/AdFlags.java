package app.poem.ads;

/**
 * AdMob ids of the first promoted-apps entry, set by MyApplication once its list loads.
 */
public class AdFlags {
    public static String bannerAdId, nativeAdId, appId;
    public static boolean enabled;
}
