/*
 * Gallery screen that scans a fixed folder on external storage for saved images and shows them in
 * a two-column grid, or a no-image panel when none qualify. onCreate replaces the static
 * imagePaths list and starts LoadImagesTask. The task shows a blocking progress dialog, fills the
 * list off the main thread through loadImages, and then builds the GalleryAdapter on the main
 * thread. CreationViewerActivity copies that static list when an image is opened. On each resume
 * an ad is prepared according to the first config's checkAd; dismissing the com.facebook.ads
 * interstitial opens the viewer at currentPosition when positionsQueue is empty.
 */
package com.belbenor.maker.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.belbenor.maker.Tap.MyApplication;

import d.c.b.a.c.c_2;
import d.c.b.a.c.d_2;
import d.c.b.a.c.e_2;
import app.adapters.GalleryAdapter;
import app.ads.RewardedAdHelper;
import app.poem.listeners.MyCreationAdListener;
import app.poem.listeners.MyCreationCallbackAdapter;
import app.poem.ads.AdFlags;

import java.io.File;
import java.util.ArrayList;

import mynamepoemmaker.mynamemeaning.R;

public class MyCreationActivity extends AppCompatActivity {
    public ImageButton backButton;
    public GalleryAdapter imageAdapter;
    /**
     * Static and read by CreationViewerActivity; a new list replaces it in each onCreate before
     * the scan starts.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public RelativeLayout noImageLayout;

    /**
     * Checked when the interstitial is dismissed: if it is empty, the viewer opens; otherwise
     * currentPosition is appended.
     */
    public static ArrayList<Integer> positionsQueue = new ArrayList<>();
    public InterstitialAd interstitialAd;
    /**
     * Sent to the viewer as the "id" extra, which CreationViewerActivity treats as a zero-based
     * page index.
     */
    public int currentPosition;
    public LoadImagesTask loadImagesTask;


    /**
     * Runs the folder scan off the main thread between showing and closing a progress dialog, then
     * sets up the grid once the list is complete.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public final MyCreationActivity activity = MyCreationActivity.this;

        @SuppressLint({"InlinedApi"})
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(MyCreationActivity.this);
            this.progressDialog.setTitle("Please wait");
            this.progressDialog.setMessage("Preparing for Images");
            // Not cancelable, so the user cannot dismiss it during the scan; onPostExecute or
            // onDestroy closes it.
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            super.onPreExecute();
        }

        public Void doInBackground(Void... voids) {
            // Builds the external storage root followed by /NamePoemMaker/ as the folder to scan.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getPath()));
            stringBuilder.append("/");
            stringBuilder.append("NamePoemMaker");
            stringBuilder.append("/");
            // Runs on a worker thread and writes into the static list; the adapter is built only
            // after this returns, in onPostExecute.
            MyCreationActivity.this.loadImages(new File(stringBuilder.toString()));
            return null;
        }

        public void onPostExecute(Void result) {
            // The dialog may already be gone by now, so it is cancelled only while showing.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
            MyCreationActivity.this.imageAdapter = new GalleryAdapter(MyCreationActivity.this, MyCreationActivity.imagePaths);
            MyCreationActivity.this.recyclerView.setLayoutManager(new GridLayoutManager(MyCreationActivity.this, 2));
            MyCreationActivity.this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            MyCreationActivity.this.recyclerView.setVisibility(View.VISIBLE);
            // With no images, the empty panel replaces the grid, but only if the panel was still
            // hidden.
            if (MyCreationActivity.imagePaths.size() == 0 && MyCreationActivity.this.noImageLayout.getVisibility() == View.GONE) {
                MyCreationActivity.this.noImageLayout.setVisibility(View.VISIBLE);
                MyCreationActivity.this.recyclerView.setVisibility(View.GONE);
            }
            if (MyCreationActivity.imagePaths.size() > 0) {
                if (MyCreationActivity.this.noImageLayout.getVisibility() == View.VISIBLE) {
                    MyCreationActivity.this.noImageLayout.setVisibility(View.GONE);
                }
                // The adapter is attached and given its click handler only when there are images;
                // the handler is built from this task.
                MyCreationActivity.this.recyclerView.setAdapter(MyCreationActivity.this.imageAdapter);
                MyCreationActivity.this.imageAdapter.clickHandler = new MyCreationCallbackAdapter(this);
            }
            super.onPostExecute(result);
        }
    }



    // Appends qualifying files to the static imagePaths, walking the listing from last to first.
    // listFiles promises no order, so this only reverses whatever order it returns. A null
    // listing, from a missing or unreadable folder, adds nothing. The list is the one present
    // when the scan starts, so a scan left over from a recreated screen fills only its own list.
    public void loadImages(File folder) {
        ArrayList<String> paths = imagePaths;
        File[] fileArr = folder.listFiles();
        if (fileArr != null) {
            for (int i = fileArr.length - 1; i >= 0; i--) {
                String file = fileArr[i].toString();
                File mFile = new File(file);
                // Keeps files over 1024 bytes whose full path contains one of three case-sensitive
                // substrings. For example, pic.jpg.tmp of 5000 bytes is kept, while photo.JPG of
                // the same size, or a 900-byte pic.jpg, is skipped.
                if (mFile.length() > 1024 && (mFile.toString().contains(".jpg") || mFile.toString().contains(".png") || mFile.toString().contains(".JPEG"))) {
                    paths.add(file);
                }
                // Every listed path is printed, whether it was kept or not.
                System.out.println(file);
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    public void showAdmobBanner() {
        try {
            if (AdFlags.enabled) {
                final e_2 mAdView = new e_2(getApplicationContext());
                c_2 adRequest = new c_2.a().a();
                mAdView.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobBanner);
                mAdView.setAdSize(d_2.d_4);
                mAdView.a(adRequest);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(mAdView);
            }
        } catch (Exception unused) {
        }
    }

    public void showFacebookBanner() {
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, MyApplication.nativeAdConfigs.get(0).fbBanner2, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception unused) {
        }
    }

    public void onBackPressed() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.noImageLayout = (RelativeLayout) findViewById(R.id.rlNoImage);
        // Replaced before the task starts, so the scan fills an empty list instead of adding to
        // entries left from an earlier visit.
        imagePaths = new ArrayList<>();
        this.loadImagesTask = new LoadImagesTask();
        this.loadImagesTask.execute();
        this.backButton = (ImageButton) findViewById(R.id.back1);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyCreationActivity.this.onBackPressed();
            }
        });
        // Without configs the method stops here; the scan and the back button are already set up,
        // so only the banners are skipped.
        if (MyApplication.nativeAdConfigs == null || MyApplication.nativeAdConfigs.size() <= 0) {
            return;
        }
        if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
            showAdmobBanner();
        }
        if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
            showFacebookBanner();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. With "admob" it sets a listener on the shared RewardedAdHelper.ad
        // and reloads it; with "fb" it builds a new interstitial. Any other value prepares no ad.
        if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.size() > 0) {
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                try {
                    // RewardedAdHelper.ad is created in MainActivity.onCreate. If it is still null
                    // here, the call throws and the catch leaves this screen without that ad.
                    RewardedAdHelper.ad.a(new MyCreationAdListener(this));
                    RewardedAdHelper.loadAd();
                } catch (Exception e) {

                }
            } else if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                loadFacebookInterstitial();
            }

        }
    }

    // A scan still running is cancelled with its dialog, so it never touches this screen's views
    // after it is gone.
    @Override
    public void onDestroy() {
        this.loadImagesTask.cancel(true);
        this.loadImagesTask.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Clears the keep-screen-on window flag, so the display can time out normally while this
        // screen is not visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    /**
     * Both onCreateView overrides pass straight to the superclass.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    public void loadFacebookInterstitial() {

        // A new InterstitialAd with the first config's fbInter2 placement replaces any earlier one
        // on each call.
        this.interstitialAd = new InterstitialAd(this, MyApplication.nativeAdConfigs.get(0).fbInter2);

        try {
            this.interstitialAd.setAdListener(new InterstitialAdListener() {


                public void onInterstitialDisplayed(Ad ad) {
                }

                public void onInterstitialDismissed(Ad ad) {
                    // currentPosition is read as it stands when the ad is dismissed; if the queue
                    // is empty, the viewer opens at that index and this screen finishes.
                    if (MyCreationActivity.positionsQueue.size() == 0) {
                        Intent gotoViewerIntent = new Intent(MyCreationActivity.this.getApplicationContext(), CreationViewerActivity.class);
                        gotoViewerIntent.putExtra("id", MyCreationActivity.this.currentPosition);
                        gotoViewerIntent.putExtra("isFromMain", true);
                        // NEW_TASK is needed because the intent is started from the application
                        // context, not from an activity.
                        gotoViewerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyCreationActivity.this.getApplicationContext().startActivity(gotoViewerIntent);
                        MyCreationActivity.this.finish();
                        MyCreationActivity.this.interstitialAd.loadAd();
                        return;
                    }
                    // With a non-empty queue, nothing opens and currentPosition is only queued.
                    MyCreationActivity.positionsQueue.add(Integer.valueOf(MyCreationActivity.this.currentPosition));
                }

                public void onError(Ad ad, AdError adError) {
                }

                public void onAdLoaded(Ad ad) {
                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                }
            });
            // loadAd runs inside the try, so any exception while setting the listener or loading
            // the ad is swallowed.
            this.interstitialAd.loadAd();
        } catch (Exception unused) {
        }
    }
}
