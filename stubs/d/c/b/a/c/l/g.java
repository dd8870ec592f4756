// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the native app-install ad.
package d.c.b.a.c.l;

import java.util.Collections;
import java.util.List;

import d.c.b.a.c.l.c_2.b_2;

// Nothing is served, so an ad carries empty texts, an icon without a picture, no images, and no
// price, store or rating.
public class g {
    private final b_2 icon = new b_2();

    public CharSequence getHeadline() {
        return "";
    }

    public CharSequence getBody() {
        return "";
    }

    public CharSequence getCallToAction() {
        return "";
    }

    public b_2 getIcon() {
        return icon;
    }

    public List<b_2> getImages() {
        return Collections.emptyList();
    }

    public CharSequence getPrice() {
        return null;
    }

    public CharSequence getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    // Shrunk name of the listener told of a loaded app-install ad.
    public interface a {
        void a(g ad);
    }
}
