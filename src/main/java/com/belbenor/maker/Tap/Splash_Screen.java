/*
 * Shows a full-screen splash that, once storage access is granted, posts the package name to an
 * ad-config service, stores the returned ad settings in MyApplication.nativeAdConfigs and shows an
 * AdMob or Facebook interstitial before opening StartActivity. onCreate and
 * onRequestPermissionsResult both start the same pair of steps: fetchAdConfig and then
 * startFallbackTimer. The 10-second timer opens StartActivity on its own thread and sets
 * navigatedAway, which the network callbacks check so they do not navigate a second time. Each
 * navigation starts StartActivity and finishes the splash; a denied permission only finishes it.
 */
package com.belbenor.maker.Tap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import app.ads.AdManager;
import app.ads.AdSetup;
import app.poem.ads.AdConfig;

import java.util.Timer;
import java.util.TimerTask;

import mynamepoemmaker.mynamemeaning.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash_Screen extends AppCompatActivity {

    /**
     * Both point at this instance from onCreate on and are null before it; the permission check,
     * the request parameters and the toast use them.
     */
    public Context context;
    public Activity activity;
    /**
     * splashAdSetup and adManager are only created on the admob branch of the config answer, just
     * before showAdmobInterstitial.
     */
    public AdSetup splashAdSetup;
    public AdManager adManager;

    /**
     * Built from entry 0's fbInter1 in showFacebookInterstitial and set to null once the user
     * dismisses it.
     */
    public InterstitialAd interstitialAd;

    /**
     * The showingAd view, made visible when either interstitial loads and hidden just before the
     * interstitial is shown.
     */
    public LinearLayout adContainer;
    public Splash_Screen() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The title bar has to be removed before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set the screen in full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splace__screen);

        adContainer = findViewById(R.id.showingAd);
        context=Splash_Screen.this;
        activity=Splash_Screen.this;
        // Any exception in the permission check is swallowed, and then neither the config fetch
        // nor the fallback timer starts, so the splash stays on screen.
        try {
            // On API 21 and lower storage is granted at install, so the splash goes straight on.
            if (Build.VERSION.SDK_INT  > Build.VERSION_CODES.LOLLIPOP) {

                int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                // Either permission is enough; for example, read granted with write denied still
                // goes ahead.
                if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED ||
                        hasReadExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {

                    // Storage permission is already granted
                    fetchAdConfig();
                    startFallbackTimer();

                } else {
                    // Request the storage permissions
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }



            } else {
                fetchAdConfig();
                startFallbackTimer();
            }
        }catch (Exception e)
        {

        }

    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Any other request code falls through and nothing happens.
        switch (requestCode) {
            case 1:
                // Index 0 is WRITE_EXTERNAL_STORAGE and index 1 is READ_EXTERNAL_STORAGE, in the
                // order requested in onCreate. Either one goes ahead, as in onCreate.
                if (grantResults.length > 0
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                    fetchAdConfig();

                    startFallbackTimer();


                } else {
                    // permission denied, close the splash screen
                    finish();
                }

                return;
        }
    }



    /**
     * Hands a listener to AdSetup.sharedAd.a; both onAdClosed and onAdFailedToLoad open
     * StartActivity without animation and finish the splash, while onAdLoaded schedules the show.
     */
    public final void showAdmobInterstitial(){



        try
        {
            AdSetup.sharedAd.a(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent=new Intent(Splash_Screen.this,StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    startActivity(intent);

                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The toast shows the raw error code as text, for example "3".
                    Toast.makeText(context, ""+errorCode, Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(Splash_Screen.this,StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    startActivity(intent);

                    finish();
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {

                    adContainer.setVisibility(View.VISIBLE);

                    // The ad container stays visible for 2000 ms before it is hidden and the
                    // interstitial is shown, unless the splash has finished meanwhile.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fallback timer may have finished the activity during the delay;
                            // showing then would put an ad over a closing screen.
                            if (isFinishing()) {
                                return;
                            }

                            adContainer.setVisibility(View.GONE);
                            AdSetup.sharedAd.a.show();
                        }
                    }, 2000);

                }


            });
        }
        catch (Exception e){

        }






    }

    public final void showFacebookInterstitial(){


        // Reads entry 0 of the shared config list; this is only called from onSuccess right after
        // an entry was added, so that entry exists.
        interstitialAd= new InterstitialAd(this, MyApplication.nativeAdConfigs.get(0).fbInter1);
        interstitialAd.loadAd();

        try {

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    Intent intent=new Intent(Splash_Screen.this,StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    startActivity(intent);

                    finish();

                    // Dropped only after dismissal, so the delayed show call still finds the
                    // object.
                    interstitialAd=null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback


                    Intent intent=new Intent(Splash_Screen.this,StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    startActivity(intent);

                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed


                    adContainer.setVisibility(View.VISIBLE);

                    // The ad container stays visible for 1000 ms before it is hidden and the
                    // interstitial is shown, unless the splash has finished meanwhile.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same guard as the AdMob path: skip the show if the splash is already
                            // finishing.
                            if (isFinishing()) {
                                return;
                            }

                            adContainer.setVisibility(View.GONE);

                            interstitialAd.show();
                        }
                    }, 1000);



                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
        }
        catch (Exception e){

        }








    }

    /**
     * Written on the Timer thread and read by the callbacks on the main thread, hence volatile.
     */
    public volatile boolean navigatedAway; // Flag to track if already navigated

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate on first start, so the flag begins each visible stay
        // as false until the timer fires.
        navigatedAway = false; // Reset flag in case the activity is resumed
    }

    /**
     * Created by startFallbackTimer and cancelled by onFailure or the ad branches; if the answer
     * has success other than 1, or checkAd is neither "admob" nor "fb", it stays scheduled and
     * opens StartActivity after 10 s.
     */
    public Timer fallbackTimer;
    public AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * Holds the "success" value of the last parsed answer; only 1 leads to parsing the data array.
     */
    public int serverSuccess = 0;


    public final void fetchAdConfig() {

        RequestParams requestParams = new RequestParams();

        requestParams.put("packagename", context.getPackageName());

        // The endpoint comes from the system property poem.adconfig.url, else the built-in
        // default; the only parameter sent is the package name.
        httpClient.post(System.getProperty("poem.adconfig.url", "http://www.adservice.example/adservice/get_appikasi_bagus.php"), requestParams, new JsonHttpResponseHandler() {


            // On an HTTP failure with a text answer StartActivity is opened with CLEAR_TOP, unless
            // the fallback timer already has; the timer is cancelled and the splash finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Cancelled first so the timer cannot open StartActivity a second time after this
                // handler does.
                if (fallbackTimer != null) {
                    fallbackTimer.cancel();
                }
                if (navigatedAway) {
                    return;
                }
                Intent intent=new Intent(Splash_Screen.this,StartActivity.class);
                // This path uses CLEAR_TOP, while the other paths use NO_ANIMATION.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);

                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Re-parses the response text into a new object, so the parsing below works on
                    // that object.
                    JSONObject jobj = new JSONObject(String.valueOf(response));

                    serverSuccess = jobj.getInt("success");

                    // Any other value leaves the shared list and the timer untouched, so
                    // navigation is left to the timer.
                    if (serverSuccess == 1) {

                        JSONArray dataArray = jobj.getJSONArray("data");
                        // Cleared before refilling so entries from an earlier answer do not stay
                        // at index 0.
                        MyApplication.nativeAdConfigs.clear();

                        JSONObject object = null;

                        for (int i = 0; i < dataArray.length(); i++) {


                            object = dataArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + object);
                            // Each getString or getBoolean throws JSONException on a missing key,
                            // which ends the loop and leaves the list holding only the entries
                            // built so far.
                            String check_ad = object.getString("check_ad");
                            boolean local_ad = object.getBoolean("check_localad");

                            String admob_inter = object.getString("admob_inter");
                            String admob_splash = object.getString("admob_splash");
                            String admob_bannerad = object.getString("admob_banner");
                            String admob_native = object.getString("admob_native");

                            String fb_bannerad1 = object.getString("fb_bannerad1");
                            String fb_bannerad2 = object.getString("fb_bannerad2");
                            String fb_bannerad3 = object.getString("fb_bannerad3");

                            String fb_inter1 = object.getString("fb_inter1");
                            String fb_inter2 = object.getString("fb_inter2");
                            String fb_inter3 = object.getString("fb_inter3");
                            String fb_nativ = object.getString("fb_nativ");


                            // Copies the read strings into an AdConfig; the Facebook placements
                            // fbInter1 to fbInter3 and the AdMob ids all come from this one data
                            // entry.
                            AdConfig config = new AdConfig();
                            config.checkAd = check_ad;

                            config.admobBanner = admob_bannerad;
                            config.admobSplash = admob_splash;
                            config.admobNative = admob_native;


                            config.fbBanner2 = fb_bannerad2;
                            config.fbInter1 = fb_inter1;
                            config.fbInter2 = fb_inter2;
                            config.fbInter3 = fb_inter3;
                            config.fbNative = fb_nativ;
                            config.admobInter = admob_inter;

                            MyApplication.nativeAdConfigs.add(config);

                            {

                                // The ad network is always taken from entry 0 of the shared list,
                                // which this answer refills.
                                if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.size() > 0) {

                                    // This block sits inside the loop, so it runs after each entry
                                    // is added; with two entries in data, the matching branch runs
                                    // twice.
                                    if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {

                                        // Stopping the timer before the ad starts leaves only the
                                        // ad callbacks to leave the splash; purge drops the
                                        // cancelled task from the queue.
                                        if (fallbackTimer != null) {
                                            fallbackTimer.cancel();
                                            fallbackTimer.purge();
                                        }
                                        // True means the timer already opened StartActivity, so no
                                        // ad is started.
                                        if (!navigatedAway) {

                                            splashAdSetup = new AdSetup(Splash_Screen.this);

                                            adManager = new AdManager(Splash_Screen.this);
                                            showAdmobInterstitial();



                                        }

                                    } else if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                                        if (fallbackTimer != null) {
                                            fallbackTimer.cancel();
                                            fallbackTimer.purge();
                                        }
                                        if (!navigatedAway) {

                                            showFacebookInterstitial();


                                        }

                                    }
                                }

                            }


                        }
                    }

                } catch (JSONException e) {
                    // A parse error is only logged; the timer, if not yet cancelled, still opens
                    // StartActivity after 10 s.
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Makes a new Timer on each call and schedules one task after 10000 ms; it is started right
     * after fetchAdConfig so the splash always has a way out if the answer never comes.
     */
    public void startFallbackTimer() {
        TimerTask fallbackTask = new TimerTask() {
            @Override
            public void run() {

                // Set before navigating so the main-thread callbacks see it and skip their own
                // navigation.
                navigatedAway = true; // Set the flag to prevent other navigation

                Intent intent = new Intent(Splash_Screen.this, StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // startActivity and finish are called here from the Timer thread, not the main
                // thread.
                startActivity(intent);
                finish();
            }
        };
        fallbackTimer = new Timer();
        fallbackTimer.schedule(fallbackTask, 10000); // 10000ms = 10 seconds
    }
}
