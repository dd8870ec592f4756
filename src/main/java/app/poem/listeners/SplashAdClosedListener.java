/*
 * In onAdClosed, it opens MyCreationActivity when the splash activity's nextScreen is 1, or
 * MainActivity when it is 2, and calls RewardedAdHelper.loadAd after either. Any other value
 * starts nothing and skips loadAd.
 */
package app.poem.listeners;

import android.content.Intent;

import app.ads.RewardedAdHelper;

import com.belbenor.maker.Activity.MainActivity;
import com.belbenor.maker.Activity.MyCreationActivity;
import com.belbenor.maker.Activity.SplashActivity;

public class SplashAdClosedListener extends d.c.b.a.c.a {
    public final SplashActivity activity;
    public SplashAdClosedListener(SplashActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onAdClosed() {
        if (activity.nextScreen == 1) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MyCreationActivity.class));
            RewardedAdHelper.loadAd();
        }

        // This is a separate if rather than an else-if, so the value is read again after the first
        // branch has started its screen.
        if (activity.nextScreen == 2) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            RewardedAdHelper.loadAd();
        }
    }

    @Override
    public void onAdLoaded() {
    }
}
