/*
 * Home screen that lists poem categories in a grid and opens SecondActivity with the name of the
 * tapped category. onCreate also sets up state kept in static fields for use beyond this instance:
 * two typefaces, the screen size in pixels, the category list and a preferences handle. When ad
 * configs exist, it also builds the RewardedAdHelper objects that MyCreationActivity later uses. A
 * custom action bar shows the app name, sized by the screen size class, and touches outside a
 * focused EditText close the soft keyboard.
 */
package com.belbenor.maker.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.belbenor.maker.Tap.MyApplication;

import d.c.b.a.c.c_2;
import d.c.b.a.c.d_2;
import d.c.b.a.c.e_2;
import d.c.b.a.c.h;
import app.ads.RewardedAdHelper;
import app.ads.VideoAdListener;
import app.poem.ads.AdConfig;
import app.poem.ads.AdFlags;
import app.adapters.CategoryGridAdapter;
import app.util.AdRegistrar;

import java.util.ArrayList;

import mynamepoemmaker.mynamemeaning.R;

public class MainActivity extends AppCompatActivity {
    public CategoryGridAdapter adapter;
    /**
     * Static, so the grid click listener and other classes can read it without this instance;
     * onCreate rebuilds it each time.
     */
    public static ArrayList<String> categories;
    /**
     * Loaded from assets in onCreate; stays null until the first MainActivity has been created.
     */
    public static Typeface boldFont;
    public static Typeface regularFont;
    public GridView category;
    public String[] name;
    /**
     * Display size in pixels, written in onCreate from the default display's metrics.
     */
    public static int screenHeight;
    public static int screenWidth;
    public TextView selectcat;
    /**
     * Nine drawables passed to CategoryGridAdapter together with the category names.
     */
    public Integer[] thumbnails = {R.drawable.mynamepoem, R.drawable.christmas, R.drawable.baby, R.drawable.pet, R.drawable.love, R.drawable.bestfriend, R.drawable.mother, R.drawable.boyfriend, R.drawable.girlfriend};
    public TextView title;
    public DisplayMetrics displayMetrics;
    /**
     * Opened in onCreate on the private "MYPREF" file; this class only stores the handle.
     */
    public static SharedPreferences sharedPref;

    /**
     * Hides the soft keyboard when an up or move touch lands outside the focused
     * EditText. Views whose class lies under android.webkit are left alone.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (!(v == null || ((ev.getAction() != MotionEvent.ACTION_UP && ev.getAction() != MotionEvent.ACTION_MOVE) || !(v instanceof EditText) || v.getClass().getName().startsWith("android.webkit.")))) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the raw screen touch into the view parent's coordinates so it can be compared
            // with left, right, top and bottom. For example, with the view at screen x 100 and
            // left 20, a raw x of 50 gives 50 + 20 - 100 = -30, which is left of 20 and therefore
            // outside.
            float x = ev.getRawX() + ((float) v.getLeft()) - ((float) scrcoords[0]);
            float y = ev.getRawY() + ((float) v.getTop()) - ((float) scrcoords[1]);
            // The keyboard is hidden through the window token, and the event is still passed on
            // below either way, so the tap reaches its target.
            if (x < ((float) v.getLeft()) || x > ((float) v.getRight()) || y < ((float) v.getTop()) || y > ((float) v.getBottom())) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Same banner setup as the other screens: it runs only when AdFlags.enabled is set, uses the
     * first config's admobBanner id, and swallows any exception.
     */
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

    /**
     * Adds a 320x50 com.facebook.ads banner with the fbBanner2 placement to adViewContainer; a
     * failure leaves no banner.
     */
    public void showFacebookBanner() {
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, MyApplication.nativeAdConfigs.get(0).fbBanner2, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception unused) {
        }
    }

    /**
     * Opens SplashActivity and does not finish this activity.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, SplashActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.selectcat = (TextView) findViewById(R.id.selectcat);
        // The typefaces are stored before any view uses them, because the action bar title and
        // selectcat below both depend on them.
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/RobotoSlab-Bold.ttf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/RobotoSlab-Regular.ttf");
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        screenHeight = this.displayMetrics.heightPixels;
        screenWidth = this.displayMetrics.widthPixels;
        // When configs are null or empty, all RewardedAdHelper setup and both banners are skipped,
        // and RewardedAdHelper.ad keeps whatever value it had.
        ArrayList<AdConfig> adConfigs = MyApplication.nativeAdConfigs;
        if (adConfigs != null && adConfigs.size() > 0) {
            // context is assigned first because the h and b_2.a constructors below read it from
            // RewardedAdHelper.context. The admobInter unit id is set before loadAd asks for an
            // ad.
            RewardedAdHelper.context = getApplicationContext();
            RewardedAdHelper.ad = new h(RewardedAdHelper.context);
            RewardedAdHelper.ad.a.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobInter);
            RewardedAdHelper.loadAd();
            // Builds the native loader from the admobNative id with a VideoAdListener attached,
            // then registers the finished loader with AdRegistrar.
            RewardedAdHelper.builder = new d.c.b.a.c.b_2.a(RewardedAdHelper.context, MyApplication.nativeAdConfigs.get(0).admobNative);
            RewardedAdHelper.builder.a(new VideoAdListener());
            RewardedAdHelper.adLoader = RewardedAdHelper.builder.a();
            AdRegistrar.register(RewardedAdHelper.adLoader);
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                showAdmobBanner();
            }
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                showFacebookBanner();
            }
        }
        View customActionbarView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar_layout, null);
        this.title = (TextView) customActionbarView.findViewById(com.karumi.dexter.R.id.action_bar_title);
        this.title.setText(getResources().getString(com.karumi.dexter.R.string.app_name));
        this.title.setTypeface(boldFont);
        // The mask names both the custom view and the title, but the value names only the custom
        // view. One call therefore turns the custom view on and the default title off.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE);
        getSupportActionBar().setCustomView(customActionbarView);
        this.selectcat.setTypeface(regularFont);
        this.name = getResources().getStringArray(R.array.category);
        // Rebuilt from the string array on each onCreate, so its order follows the resource and a
        // grid position matches the array index.
        categories = new ArrayList<>();
        sharedPref = getApplicationContext().getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        for (String add : this.name) {
            categories.add(add);
        }
        this.category = (GridView) findViewById(R.id.categorygrid);
        this.adapter = new CategoryGridAdapter(categories, getApplicationContext(), this.thumbnails);
        this.category.setAdapter(this.adapter);
        this.category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent mainIntent = new Intent(MainActivity.this, SecondActivity.class);
                // Passes the category name itself, not its index, under the "category" key.
                mainIntent.putExtra("category", MainActivity.categories.get(position));
                MainActivity.this.startActivity(mainIntent);
            }
        });
        // screenLayout masked with 15 (Configuration.SCREENLAYOUT_SIZE_MASK) gives the size class:
        // 4 is xlarge, which gets 25, 3 is large, which gets 22, and every other class gets 20.
        if ((getResources().getConfiguration().screenLayout & 15) == 4) {
            this.title.setTextSize(25.0f);
        } else if ((getResources().getConfiguration().screenLayout & 15) == 3) {
            this.title.setTextSize(22.0f);
        } else {
            this.title.setTextSize(20.0f);
        }
    }
}
