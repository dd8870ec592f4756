// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the ad request; c_2.a is its builder.
package d.c.b.a.c;

public class c_2 {
    public final b a;

    c_2(b a) {
        this.a = a;
    }

    public static class a {
        public final b a = new b();

        public c_2 a() {
            return new c_2(a);
        }
    }

    // The request's inner part, which the interstitial loads with.
    public static class b {
        // Test devices matter only where ads are served; here nothing is.
        public void zzae(String deviceId) {
        }
    }
}
