// Stand-in for AdMob (Google Mobile Ads SDK, an ad service, not served here): shrunk name of the ad loader (native ads); b_2.a is its builder.
package d.c.b.a.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.zzlc;
import com.google.android.gms.internal.zzlo;
import com.google.android.gms.internal.zzwe;

import d.c.b.a.c.l.g;

public class b_2 {
    private final zzlo builder;

    public b_2(Context context, zzlo builder) {
        this.builder = builder;
    }

    // Reports later on the main thread: an app-install ad to the install listener when the unit id
    // is non-empty, otherwise no fill (error code 3) to the ad listener.
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.adUnitId != null && !builder.adUnitId.isEmpty()) {
                    if (builder.installListener != null) {
                        builder.installListener.a(new g());
                    }
                } else if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public static class a {
        private final Context context;
        private final zzlo builder;

        public a(Context context, String adUnitId) {
            this.context = context;
            builder = zzlc.zzik().zzb(context, adUnitId, new zzwe());
        }

        public void a(g.a listener) {
            builder.installListener = listener;
        }

        public void a(AdListener listener) {
            builder.adListener = listener;
        }

        public b_2 a() {
            return new b_2(context, builder);
        }
    }
}
