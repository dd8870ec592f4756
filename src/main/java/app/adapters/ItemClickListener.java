/*
 * Handles a tap on a gallery thumbnail by recording the tapped position on the activity reached
 * through the adapter's clickHandler, then either showing an ad or opening the creation. Which ad
 * is tried depends on checkAd of the first entry in MyApplication.nativeAdConfigs, "admob" or
 * "fb"; any other value, or no configs, goes straight to the open-or-queue step. That step is the
 * same in every branch: with MyCreationActivity.positionsQueue empty it starts
 * CreationViewerActivity for this position and finishes the current activity, otherwise it only
 * appends the position to the queue.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.belbenor.maker.Activity.CreationViewerActivity;
import com.belbenor.maker.Activity.MyCreationActivity;
import com.belbenor.maker.Tap.MyApplication;

import app.ads.RewardedAdHelper;
import app.poem.ads.AdConfig;
import app.poem.listeners.MyCreationCallbackAdapter;

import java.util.ArrayList;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built in onBindViewHolder, so it is the position the cell had at
     * its last bind.
     */
    public final int position;
    public final GalleryAdapter adapter;

    public ItemClickListener(GalleryAdapter adapter,int position) {
        this.adapter = adapter;
        this.position=position;
    }
    @Override
    public void onClick(View view) {
        MyCreationCallbackAdapter callback = (MyCreationCallbackAdapter) adapter.clickHandler;
        // Stored before any branch, so when an ad is shown instead of opening the viewer, this
        // field is where the tapped position remains.
        callback.delegate.activity.currentPosition = position;
        ArrayList<AdConfig> adConfigs = MyApplication.nativeAdConfigs;
        // Only the first config decides which ad is tried; a null or empty list skips ads
        // entirely.
        if (adConfigs != null && adConfigs.size() > 0) {
            if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                // Show the AdMob interstitial if it is ready, otherwise open or queue the creation
                if (RewardedAdHelper.ad.a()) {
                    RewardedAdHelper.ad.a.show();
                } else if (MyCreationActivity.positionsQueue.size() == 0) {
                    Intent intent = new Intent(callback.delegate.activity.getApplicationContext(), CreationViewerActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("isFromMain", true);
                    // The intent is started from the application context rather than an activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    callback.delegate.activity.getApplicationContext().startActivity(intent);
                    // Finishing the current activity right after the start leaves the viewer in
                    // its place instead of on top of it.
                    callback.delegate.activity.finish();
                } else {
                    // A non-empty queue, e.g. after a long press on any thumbnail, turns taps into
                    // further additions rather than opening the viewer.
                    MyCreationActivity.positionsQueue.add(position);
                }
            } else if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                // Show the Facebook interstitial if it is loaded, otherwise open or queue the creation
                InterstitialAd fbInterstitialAd = callback.delegate.activity.interstitialAd;
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    callback.delegate.activity.interstitialAd.show();
                } else if (MyCreationActivity.positionsQueue.size() == 0) {
                    Intent intent = new Intent(callback.delegate.activity.getApplicationContext(), CreationViewerActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("isFromMain", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    callback.delegate.activity.getApplicationContext().startActivity(intent);
                    callback.delegate.activity.finish();
                } else {
                    MyCreationActivity.positionsQueue.add(position);
                }
            } else if (MyCreationActivity.positionsQueue.size() == 0) {
                Intent intent = new Intent(callback.delegate.activity.getApplicationContext(), CreationViewerActivity.class);
                intent.putExtra("id", position);
                intent.putExtra("isFromMain", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callback.delegate.activity.getApplicationContext().startActivity(intent);
                callback.delegate.activity.finish();
            } else {
                MyCreationActivity.positionsQueue.add(position);
            }
        } else if (MyCreationActivity.positionsQueue.size() == 0) {
            Intent intent = new Intent(callback.delegate.activity.getApplicationContext(), CreationViewerActivity.class);
            intent.putExtra("id", position);
            intent.putExtra("isFromMain", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            callback.delegate.activity.getApplicationContext().startActivity(intent);
            callback.delegate.activity.finish();
        } else {
            MyCreationActivity.positionsQueue.add(position);
        }
    }
}
