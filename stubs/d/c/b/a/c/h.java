// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the interstitial ad.
package d.c.b.a.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class h {
    public final b a = new b();
    private AdListener listener;
    private boolean loaded;

    public h(Context context) {
    }

    // Whether an ad is loaded and not yet shown.
    public boolean a() {
        return loaded;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    // The ad's inner part: its unit id, loading and showing.
    public class b {
        private String adUnitId;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        // Reports later on the main thread, to the listener set by then: loaded when the unit id
        // is non-empty, no fill (error code 3) otherwise.
        public void zza(c_2.b request) {
            final boolean filled = adUnitId != null && !adUnitId.isEmpty();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = filled;
                    if (listener == null) {
                        return;
                    }
                    if (filled) {
                        listener.onAdLoaded();
                    } else {
                        listener.onAdFailedToLoad(3);
                    }
                }
            });
        }

        // Having no screen, a shown ad is opened and closed at once; it is then used up.
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        }
    }
}
