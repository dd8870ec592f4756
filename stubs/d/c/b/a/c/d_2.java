// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the banner size.
package d.c.b.a.c;

public class d_2 {
    // The standard banner size.
    public static final d_2 d_4 = new d_2();

    private d_2() {
    }
}
