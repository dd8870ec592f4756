/*
 * In onAdClosed, it opens CreationViewerActivity for the activity's current position and finishes
 * the activity when the shared positionsQueue is empty; otherwise it only adds that position to
 * the queue. onAdLoaded does nothing.
 */
package app.poem.listeners;

import android.content.Intent;

import app.ads.RewardedAdHelper;

import com.belbenor.maker.Activity.CreationViewerActivity;
import com.belbenor.maker.Activity.MyCreationActivity;

public class MyCreationAdListener extends d.c.b.a.c.a {
    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }


    @Override
    public void onAdClosed() {
        // positionsQueue is reached through the class, so every MyCreationActivity instance shares
        // it.
        if (MyCreationActivity.positionsQueue.size() == 0) {
            Intent intent = new Intent(activity.getApplicationContext(), CreationViewerActivity.class);
            intent.putExtra("id", activity.currentPosition);
            intent.putExtra("isFromMain", true);
            // NEW_TASK is needed because the intent is started from the application context rather
            // than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.getApplicationContext().startActivity(intent);
            activity.finish();
            RewardedAdHelper.loadAd();
        } else {
            MyCreationActivity.positionsQueue.add(activity.currentPosition);

        }
    }
}
