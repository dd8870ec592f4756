// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the null check (precondition) helper it uses.
package d.c.b.a.d.e;

public class q {
    public static void a(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
