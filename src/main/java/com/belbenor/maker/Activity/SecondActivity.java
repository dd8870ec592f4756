/*
 * Lets the user type a name and pick a background template for the category passed in by the
 * launching intent, then starts ResultActivity with the template image, text color, placement
 * token, name and category as extras. onCreate fills two lookup maps keyed by template drawable
 * id, picks the grid images for the category, and wires a grid click listener and a result button
 * listener. A grid tap builds resultIntent from the tapped index and sets itemSelected; a button
 * tap with no earlier tap builds a default intent from the category's first template. Depending on
 * the network named by the first entry of MyApplication.nativeAdConfigs, the button may hand off
 * to RewardedAdHelper or show a Facebook interstitial instead of launching, and the interstitial's
 * dismiss callback repeats the launch steps. onResume prepares those ads again each time the
 * screen returns.
 */
package com.belbenor.maker.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.belbenor.maker.Tap.MyApplication;

import d.c.b.a.c.c_2;
import d.c.b.a.c.d_2;
import d.c.b.a.c.e_2;
import app.adapters.ImageGridAdapter;
import app.ads.RewardedAdHelper;
import app.poem.ads.AdConfig;
import app.poem.ads.AdFlags;
import app.poem.listeners.SecondAdClosedListener;
import app.util.AdRegistrar;
import mynamepoemmaker.mynamemeaning.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All fields are public and the anonymous listeners below read and write them through
 * SecondActivity.this: the grid listener writes the selection state (itemSelected, resultIntent,
 * imageName, color, selectedImageRes), and the button and dismiss callbacks read it to decide how
 * to launch.
 */
public class SecondActivity extends AppCompatActivity {
    /**
     * Replaced by a new instance on every resume when the first config's checkAd is "fb"; it stays
     * null if that never happens, which is why the button tests it for null before calling
     * isAdLoaded().
     */
    public InterstitialAd interstitialAd;
    public TextView actionBarTitle;
    public ImageGridAdapter adapter;
    /**
     * Overwritten in onCreate with the "category" extra, then sent on as the "category" extra. It
     * decides which image arrays, colors and margins every later branch uses. The tests against it
     * in onCreate, the grid listener, the button and the dismiss callback all call
     * AdRegistrar.replaceAndCompare with the same arguments and the same keywords, so grid
     * contents, tap handling and defaults agree for a given category.
     */
    public String category = "";
    public EditText edittxt;
    /**
     * Extras of the launching intent. onCreate calls getString on it immediately, so the launching
     * intent must carry extras, with "category" among them.
     */
    public Bundle mextra;
    public Button resultbtn;
    public GridView bgGrid;
    public TextView txtname;
    public TextView textview;
    /**
     * Text color picked by the most recent grid tap, "black" or "white"; null until the first tap.
     * A margin branch that rebuilds resultIntent reads it to put the color back onto the new
     * intent.
     */
    public String color;
    /**
     * Each XImages array fills the grid and its XTempImages partner holds, at the same index, the
     * drawable sent as "bgimg". A tap at position i reads XTempImages[i], so both arrays of a pair
     * must keep the same length and order: baby 4, best friend 5, christ 2, couple 6, fun 4, love
     * 3, mother 3, pets 2.
     */
    public Integer[] babyImages = {Integer.valueOf(R.drawable.baby1), Integer.valueOf(R.drawable.baby2), Integer.valueOf(R.drawable.baby3), Integer.valueOf(R.drawable.baby4)};
    public Integer[] babyTempImages = {Integer.valueOf(R.drawable.babytemp1), Integer.valueOf(R.drawable.babytemp2), Integer.valueOf(R.drawable.babytemp3), Integer.valueOf(R.drawable.babytemp4)};
    /**
     * Set to true only by the grid click listener and never reset in this class. After one tap,
     * every later name-checked launch reuses the intent from the most recent tap instead of
     * building the category defaults.
     */
    public Boolean itemSelected = false;
    public Integer[] bestFriendImages = {Integer.valueOf(R.drawable.bestfriend1), Integer.valueOf(R.drawable.bestfriend2), Integer.valueOf(R.drawable.bestfriend3), Integer.valueOf(R.drawable.bestfriend4), Integer.valueOf(R.drawable.bestfriend5)};
    public Integer[] bestFriendTempImages = {Integer.valueOf(R.drawable.bestfriendtemp1), Integer.valueOf(R.drawable.bestfriendtemp2), Integer.valueOf(R.drawable.bestfriendtemp3), Integer.valueOf(R.drawable.bestfriendtemp4), Integer.valueOf(R.drawable.bestfriendtemp5)};
    /**
     * Category followed by a 1-based cell number, for example "love" and the third cell give
     * "love3"; without a grid tap it becomes the category followed by 1, so "love1". It is sent as
     * the "flurryimgname" extra.
     */
    public String imageName;
    /**
     * Drawable id of the template picked by the last grid tap, 0 before any tap. Margin branches
     * that rebuild resultIntent put it back as "bgimg".
     */
    public int selectedImageRes = 0;
    /**
     * Intent for ResultActivity, null until a grid tap or a default launch assigns it. The grid
     * handler assigns it in the same call that sets itemSelected, so the itemSelected launch paths
     * always find an intent here.
     */
    public Intent resultIntent = null;
    /**
     * Keys are the template drawable ids (the XTempImages values, not the grid thumbnails). Values
     * such as "top25" or "bottom60" are translated by the grid listener into the "margin" extra,
     * and a value that no explicit test in a category branch names falls into that branch's final
     * else.
     */
    public Map<Integer, String> marginByImage = new HashMap();
    public Integer[] christImages = {Integer.valueOf(R.drawable.christ1), Integer.valueOf(R.drawable.christ2)};
    public Integer[] christTempImages = {Integer.valueOf(R.drawable.christtemp1), Integer.valueOf(R.drawable.christtemp2)};
    public Integer[] coupleImages = {Integer.valueOf(R.drawable.couple1), Integer.valueOf(R.drawable.couple2), Integer.valueOf(R.drawable.couple3), Integer.valueOf(R.drawable.couple4), Integer.valueOf(R.drawable.couple5), Integer.valueOf(R.drawable.couple6)};
    public Integer[] coupleTempImages = {Integer.valueOf(R.drawable.coupletemp1), Integer.valueOf(R.drawable.coupletemp2), Integer.valueOf(R.drawable.coupletemp3), Integer.valueOf(R.drawable.coupletemp4), Integer.valueOf(R.drawable.coupletemp5), Integer.valueOf(R.drawable.coupletemp6)};
    public Integer[] funImages = {Integer.valueOf(R.drawable.fun1), Integer.valueOf(R.drawable.fun2), Integer.valueOf(R.drawable.fun3), Integer.valueOf(R.drawable.fun4)};
    public Integer[] funTempImages = {Integer.valueOf(R.drawable.funtemp1), Integer.valueOf(R.drawable.funtemp2), Integer.valueOf(R.drawable.funtemp3), Integer.valueOf(R.drawable.funtemp4)};
    public Integer[] loveImages = {Integer.valueOf(R.drawable.love1), Integer.valueOf(R.drawable.love2), Integer.valueOf(R.drawable.love3)};
    public Integer[] loveTempImages = {Integer.valueOf(R.drawable.lovetemp1), Integer.valueOf(R.drawable.lovetemp2), Integer.valueOf(R.drawable.lovetemp3)};
    /**
     * Keyed by the same template ids as marginByImage. The grid listener compares the value with 1
     * only, so 1 gives "black" and any other value gives "white".
     */
    public Map<Integer, Integer> colorByImage = new HashMap();
    public Integer[] motherImages = {Integer.valueOf(R.drawable.mother1), Integer.valueOf(R.drawable.mother2), Integer.valueOf(R.drawable.mother3)};
    public Integer[] motherTempImages = {Integer.valueOf(R.drawable.mothertemp1), Integer.valueOf(R.drawable.mothertemp2), Integer.valueOf(R.drawable.mothertemp3)};
    public Integer[] petsImages = {Integer.valueOf(R.drawable.pets1), Integer.valueOf(R.drawable.pets2)};
    public Integer[] petsTempImages = {Integer.valueOf(R.drawable.petstemp1), Integer.valueOf(R.drawable.petstemp2)};

    /**
     * Adds a banner to the l_adview1 container when AdFlags.enabled is set. It reads the
     * banner id of the first ad config, so nativeAdConfigs must be non-empty, as onCreate checks
     * first. Any exception is swallowed and the screen shows without a banner.
     */
    public void addBannerAd() {
        try {
            // AdFlags.enabled is read on every call; when it is false nothing is added and no ad
            // config is read.
            if (AdFlags.enabled) {
                e_2 adview = new e_2(getApplicationContext());
                c_2 adRequest = new c_2.a().a();
                adview.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobBanner);
                adview.setAdSize(d_2.d_4);
                adview.a(adRequest);
                ((LinearLayout) findViewById(R.id.l_adview1)).addView(adview);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates a Facebook InterstitialAd for the first config's fbInter3 placement, attaches a
     * listener and starts loading. Every call replaces the previous interstitialAd and its
     * listener, so the button always deals with the instance from the latest resume.
     */
    public void loadInterstitialAd() {
        // This construction sits outside the try below, so an empty or null nativeAdConfigs would
        // throw out of the method; onResume checks the list before calling.
        this.interstitialAd = new InterstitialAd(this, MyApplication.nativeAdConfigs.get(0).fbInter3);
        try {
            // onInterstitialDismissed is the only callback with a body. If loading fails,
            // isAdLoaded() stays false and the button's "fb" path skips the ad and launches
            // directly.
            this.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The button's "fb" path shows the ad and ends the tap without launching, so
                    // the name check and launch are repeated here once the ad closes. Spaces are
                    // stripped first, so "   " counts as empty and "Ann Lee" is sent as "AnnLee";
                    // matches("") succeeds only for the empty string. Only the space character is
                    // removed, so a tab still counts as a name.
                    if (SecondActivity.this.edittxt.getText().toString().replaceAll(" ", "").matches("")) {
                        // Nothing is launched and no state changes, so after the user types a name
                        // the next button tap starts again from the ad check.
                        Toast.makeText(SecondActivity.this.getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                    } else if (SecondActivity.this.itemSelected.booleanValue()) {
                        // The grid tap already put bgimg, color and margin on resultIntent; only
                        // name, category and flurryimgname are added here. putExtra replaces an
                        // existing key, so relaunching with a new name overwrites the name from
                        // the previous launch.
                        SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                        SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                        SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                        SecondActivity secondActivity = SecondActivity.this;
                        secondActivity.startActivity(secondActivity.resultIntent);
                    } else {
                        SecondActivity secondActivity2 = SecondActivity.this;
                        // No template was tapped, so the first template of the category is used
                        // and imageName becomes the category plus the digit 1 by string
                        // concatenation, for example "baby" gives "baby1".
                        secondActivity2.imageName = secondActivity2.category + 1;
                        SecondActivity secondActivity3 = SecondActivity.this;
                        // A fresh intent, so nothing from an earlier launch carries over. The
                        // color and margin values below are literals, not lookups in colorByImage
                        // or marginByImage, so editing those maps does not change what a default
                        // launch sends.
                        secondActivity3.resultIntent = new Intent(secondActivity3, ResultActivity.class);
                        // If the category matches none of these tests, ResultActivity is still
                        // started, but without bgimg, color or margin extras.
                        if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mynamepoem")) {
                            // The "mynamepoem" category uses the fun templates; the default is the
                            // first one with black text and margin25.
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.funTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "black");
                            SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "christmas")) {
                            // Christmas default: first christmas template, black text, margin48.
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.christTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "black");
                            SecondActivity.this.resultIntent.putExtra("margin", "margin48");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "baby")) {
                            // Baby and pets defaults both send black text with margin35 on their
                            // first template.
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.babyTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "black");
                            SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "pets")) {
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.petsTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "black");
                            SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "love")) {
                            SecondActivity secondActivity4 = SecondActivity.this;
                            secondActivity4.resultIntent = new Intent(secondActivity4, ResultActivity.class);
                            // Love and mother defaults send their first template with black text
                            // and the bottom70 token rather than a marginNN value.
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.loveTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "black");
                            SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mother")) {
                            SecondActivity secondActivity5 = SecondActivity.this;
                            secondActivity5.resultIntent = new Intent(secondActivity5, ResultActivity.class);
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.motherTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "black");
                            SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "girlfriend")) {
                            // Boyfriend and girlfriend share the couple templates; the default is
                            // the first one with white text and margin25.
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.coupleTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "white");
                            SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                        } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "bestfriend")) {
                            SecondActivity secondActivity6 = SecondActivity.this;
                            secondActivity6.resultIntent = new Intent(secondActivity6, ResultActivity.class);
                            // Best friend default: first template, white text, bottom50.
                            SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.bestFriendTempImages[0]);
                            SecondActivity.this.resultIntent.putExtra("color", "white");
                            SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                        }
                        // Added after the category chain so a default launch carries name,
                        // category and flurryimgname whichever template was chosen, including when
                        // no category matched.
                        SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                        SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                        SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                        SecondActivity secondActivity7 = SecondActivity.this;
                        secondActivity7.startActivity(secondActivity7.resultIntent);
                    }
                    // Starts loading the next interstitial once this one is dismissed, so a later
                    // button tap can find a loaded ad again.
                    SecondActivity.this.interstitialAd.loadAd();
                }
            });
            // First load for this instance; the button shows it only after isAdLoaded() reports
            // true.
            this.interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // This activity is not finished here; back presses and the action bar home button both
        // start MainActivity through this method.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Steps run in this order: layout and action bar, text sizes, the optional banner, the two
        // lookup maps, the grid adapter, and finally the two listeners. The maps are filled before
        // the listeners are set, so any tap finds them complete.
        super.onCreate(bundle);
        setContentView(R.layout.activity_second);
        // getExtras() gives null when the launching intent has no extras, and getString gives null
        // when "category" is missing; the latter leaves category null for every later test.
        this.mextra = getIntent().getExtras();
        this.category = this.mextra.getString("category");
        // The custom action bar view is inflated with no parent and passed to setCustomView below;
        // its title TextView is looked up inside that inflated view, not in the activity layout.
        View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar_layout, null);
        this.actionBarTitle = (TextView) inflate.findViewById(com.karumi.dexter.R.id.action_bar_title);
        this.actionBarTitle.setText(this.category);
        // MainActivity.boldFont and MainActivity.regularFont are static fields, so whatever
        // MainActivity holds in them at this moment is applied here and to the views below.
        this.actionBarTitle.setTypeface(MainActivity.boldFont);
        // The mask covers both the custom view and the title while only DISPLAY_SHOW_CUSTOM is
        // set, so the custom view is turned on and the default title is turned off.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE);
        getSupportActionBar().setCustomView(inflate);
        // These views must exist in activity_second; the typeface calls below use them right away.
        this.resultbtn = (Button) findViewById(R.id.resultbtn);
        this.edittxt = (EditText) findViewById(R.id.editname);
        this.bgGrid = (GridView) findViewById(R.id.bggrid);
        this.txtname = (TextView) findViewById(R.id.txtname);
        this.textview = (TextView) findViewById(R.id.textview);
        this.txtname.setTypeface(MainActivity.regularFont);
        this.textview.setTypeface(MainActivity.regularFont);
        this.resultbtn.setTypeface(MainActivity.boldFont);
        // screenLayout & 15 keeps the size bits (Configuration.SCREENLAYOUT_SIZE_MASK); 4 is
        // xlarge and gets 27sp, 3 is large and gets 25sp, and normal, small or undefined sizes get
        // 20sp.
        if ((getResources().getConfiguration().screenLayout & 15) == 4) {
            this.actionBarTitle.setTextSize(27.0f);
        } else if ((getResources().getConfiguration().screenLayout & 15) == 3) {
            this.actionBarTitle.setTextSize(25.0f);
        } else {
            this.actionBarTitle.setTextSize(20.0f);
        }
        ArrayList<AdConfig> arrayList = MyApplication.nativeAdConfigs;
        if (arrayList != null && arrayList.size() > 0) {
            addBannerAd();
        }
        // 1 means the text on this template is drawn in black, 0 in white
        this.colorByImage.put(Integer.valueOf(R.drawable.funtemp1), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.funtemp2), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.funtemp3), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.funtemp4), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.christtemp1), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.christtemp2), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.babytemp1), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.babytemp2), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.babytemp3), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.babytemp4), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.petstemp1), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.petstemp2), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.lovetemp1), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.lovetemp2), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.lovetemp3), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.mothertemp1), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.mothertemp2), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.mothertemp3), 1);
        // Couple templates 1, 2, 5 and 6 use white text, and 3 and 4 black.
        this.colorByImage.put(Integer.valueOf(R.drawable.coupletemp1), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.coupletemp2), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.coupletemp3), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.coupletemp4), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.coupletemp5), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.coupletemp6), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.bestfriendtemp1), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.bestfriendtemp2), 0);
        this.colorByImage.put(Integer.valueOf(R.drawable.bestfriendtemp3), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.bestfriendtemp4), 1);
        this.colorByImage.put(Integer.valueOf(R.drawable.bestfriendtemp5), 1);
        // where the text is placed on each template
        this.marginByImage.put(Integer.valueOf(R.drawable.funtemp1), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.funtemp2), "top35");
        this.marginByImage.put(Integer.valueOf(R.drawable.funtemp3), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.funtemp4), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.christtemp1), "top48");
        this.marginByImage.put(Integer.valueOf(R.drawable.christtemp2), "top48");
        this.marginByImage.put(Integer.valueOf(R.drawable.babytemp1), "top35");
        // babytemp2 is the only baby template with a bottom value; the baby tap branch sends it
        // through its else as "bottom60".
        this.marginByImage.put(Integer.valueOf(R.drawable.babytemp2), "bottom60");
        this.marginByImage.put(Integer.valueOf(R.drawable.babytemp3), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.babytemp4), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.petstemp1), "top35");
        this.marginByImage.put(Integer.valueOf(R.drawable.petstemp2), "bottom50");
        // Every love and mother template except lovetemp3 is bottom70, so those taps take the
        // rebuilding else branch in the grid listener.
        this.marginByImage.put(Integer.valueOf(R.drawable.lovetemp1), "bottom70");
        this.marginByImage.put(Integer.valueOf(R.drawable.lovetemp2), "bottom70");
        this.marginByImage.put(Integer.valueOf(R.drawable.lovetemp3), "top35");
        this.marginByImage.put(Integer.valueOf(R.drawable.mothertemp1), "bottom70");
        this.marginByImage.put(Integer.valueOf(R.drawable.mothertemp2), "bottom70");
        this.marginByImage.put(Integer.valueOf(R.drawable.mothertemp3), "bottom70");
        this.marginByImage.put(Integer.valueOf(R.drawable.coupletemp1), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.coupletemp2), "bottom50");
        this.marginByImage.put(Integer.valueOf(R.drawable.coupletemp3), "top25");
        this.marginByImage.put(Integer.valueOf(R.drawable.coupletemp4), "bottom60");
        this.marginByImage.put(Integer.valueOf(R.drawable.coupletemp5), "bottom60");
        this.marginByImage.put(Integer.valueOf(R.drawable.coupletemp6), "bottom60");
        this.marginByImage.put(Integer.valueOf(R.drawable.bestfriendtemp1), "bottom40");
        this.marginByImage.put(Integer.valueOf(R.drawable.bestfriendtemp2), "bottom40");
        this.marginByImage.put(Integer.valueOf(R.drawable.bestfriendtemp3), "bottom40");
        this.marginByImage.put(Integer.valueOf(R.drawable.bestfriendtemp4), "bottom40");
        this.marginByImage.put(Integer.valueOf(R.drawable.bestfriendtemp5), "top35");
        // Picks the grid images for the category. If the category matches none of these tests the
        // adapter stays null, the grid gets null and shows no cells, so no tap can happen and only
        // the default launch path is reachable.
        if (AdRegistrar.replaceAndCompare(this.category, " ", "", "mynamepoem")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.funImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "christmas")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.christImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "baby")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.babyImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "pets")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.petsImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "love")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.loveImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "mother")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.motherImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(this.category, " ", "", "girlfriend")) {
            // Boyfriend and girlfriend both show coupleImages, matching the couple branches in the
            // tap and default code.
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.coupleImages);
        } else if (AdRegistrar.replaceAndCompare(this.category, " ", "", "bestfriend")) {
            this.adapter = new ImageGridAdapter(getApplicationContext(), this.bestFriendImages);
        }
        this.bgGrid.setAdapter(this.adapter);
        // Translates a tap at position i into a fully built resultIntent: template, text color and
        // placement. The button later adds only the name, category and flurryimgname.
        this.bgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                SecondActivity secondActivity = SecondActivity.this;
                // i is the 0-based cell position. The parentheses add 1 before concatenation, so
                // category "pets" with i = 1 gives "pets2"; without them "pets" + 1 + 1 would give
                // "pets11".
                secondActivity.imageName = secondActivity.category + (i + 1);
                SecondActivity.this.itemSelected = true;
                SecondActivity secondActivity2 = SecondActivity.this;
                // Every tap starts from an empty intent, so extras from a previous tap, such as a
                // margin from another template, do not carry over.
                secondActivity2.resultIntent = new Intent(secondActivity2, ResultActivity.class);
                // Each category branch has the same shape: put the template as bgimg, remember it
                // in selectedImageRes, look up its color, then translate its margin token. The
                // color loop must run first because a margin branch that rebuilds the intent reads
                // the color field it sets.
                if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mynamepoem")) {
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.funTempImages[i]);
                    SecondActivity secondActivity3 = SecondActivity.this;
                    secondActivity3.selectedImageRes = secondActivity3.funTempImages[i];
                    // Scans every entry instead of calling get(); map keys are unique, so at most
                    // one entry matches. Example: funtemp2 maps to 0, so "white" is put and also
                    // stored in color.
                    for (Map.Entry entry : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry.getKey()).equals(SecondActivity.this.funTempImages[i])) {
                            if (((Integer) entry.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    // Fun tokens: "top" stays "top", "top25" becomes "margin25", "top35" becomes
                    // "margin35", and anything else rebuilds the intent with "bottom". With the
                    // values set in onCreate, funtemp2 gives margin35 and the other three fun
                    // templates give margin25.
                    for (Map.Entry entry2 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry2.getKey()).equals(SecondActivity.this.funTempImages[i])) {
                            if (((String) entry2.getValue()).equals("top")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "top");
                            } else if (((String) entry2.getValue()).equals("top25")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (((String) entry2.getValue()).equals("top35")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else {
                                // A new Intent has none of the extras put above, so bgimg and
                                // color are put back from the selectedImageRes and color fields
                                // along with the margin. Every rebuilding branch below works the
                                // same way.
                                SecondActivity secondActivity4 = SecondActivity.this;
                                secondActivity4.resultIntent = new Intent(secondActivity4, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "christmas")) {
                    // Both christmas templates map to "top48" and leave with margin48; christtemp1
                    // gets black text and christtemp2 white.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.christTempImages[i]);
                    SecondActivity secondActivity5 = SecondActivity.this;
                    secondActivity5.selectedImageRes = secondActivity5.christTempImages[i];
                    for (Map.Entry entry3 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry3.getKey()).equals(SecondActivity.this.christTempImages[i])) {
                            if (((Integer) entry3.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry4 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry4.getKey()).equals(SecondActivity.this.christTempImages[i])) {
                            if (((String) entry4.getValue()).equals("top48")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin48");
                            } else {
                                // Same rebuild as in the fun branch, here sending "bottom".
                                SecondActivity secondActivity6 = SecondActivity.this;
                                secondActivity6.resultIntent = new Intent(secondActivity6, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "baby")) {
                    // All four baby templates map to 1 in colorByImage, so every baby tap sends
                    // black text.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.babyTempImages[i]);
                    SecondActivity secondActivity7 = SecondActivity.this;
                    secondActivity7.selectedImageRes = secondActivity7.babyTempImages[i];
                    for (Map.Entry entry5 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry5.getKey()).equals(SecondActivity.this.babyTempImages[i])) {
                            if (((Integer) entry5.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry6 : SecondActivity.this.marginByImage.entrySet()) {
                        // Baby tokens: "top25" and "top35" become margin25 and margin35, and
                        // babytemp2's "bottom60" reaches the else. So taps on cells 1 to 4 send
                        // margin35, bottom60, margin25 and margin25.
                        if (((Integer) entry6.getKey()).equals(SecondActivity.this.babyTempImages[i])) {
                            if (((String) entry6.getValue()).equals("top")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin");
                            } else if (((String) entry6.getValue()).equals("top37")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin37");
                            } else if (((String) entry6.getValue()).equals("top25")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (((String) entry6.getValue()).equals("top35")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else {
                                // The rebuilt intent sends "bottom60" whatever token reached this
                                // else.
                                SecondActivity secondActivity8 = SecondActivity.this;
                                secondActivity8.resultIntent = new Intent(secondActivity8, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom60");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "pets")) {
                    // Pets: petstemp1 is "top35" and sends margin35; petstemp2 is "bottom50",
                    // reaches the else and sends bottom50. Both use black text.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.petsTempImages[i]);
                    SecondActivity secondActivity9 = SecondActivity.this;
                    secondActivity9.selectedImageRes = secondActivity9.petsTempImages[i];
                    for (Map.Entry entry7 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry7.getKey()).equals(SecondActivity.this.petsTempImages[i])) {
                            if (((Integer) entry7.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry8 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry8.getKey()).equals(SecondActivity.this.petsTempImages[i])) {
                            if (((String) entry8.getValue()).equals("top35")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else {
                                // Rebuild for pets, sending bottom50 with the color and template
                                // restored.
                                SecondActivity secondActivity10 = SecondActivity.this;
                                secondActivity10.resultIntent = new Intent(secondActivity10, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "love")) {
                    // Love: lovetemp1 and lovetemp2 use black text and reach the else with
                    // bottom70; lovetemp3 uses white text and sends margin35.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.loveTempImages[i]);
                    SecondActivity secondActivity11 = SecondActivity.this;
                    secondActivity11.selectedImageRes = secondActivity11.loveTempImages[i];
                    for (Map.Entry entry9 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry9.getKey()).equals(SecondActivity.this.loveTempImages[i])) {
                            if (((Integer) entry9.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry10 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry10.getKey()).equals(SecondActivity.this.loveTempImages[i])) {
                            if (((String) entry10.getValue()).equals("top35")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else {
                                // The love rebuild always sends bottom70, with color and bgimg
                                // restored from the fields.
                                SecondActivity secondActivity12 = SecondActivity.this;
                                secondActivity12.resultIntent = new Intent(secondActivity12, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mother")) {
                    // Mother: all three templates map to black and to "bottom70", which is not
                    // "top", so each mother tap takes the rebuilding branch and sends bottom70.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.motherTempImages[i]);
                    SecondActivity secondActivity13 = SecondActivity.this;
                    secondActivity13.selectedImageRes = secondActivity13.motherTempImages[i];
                    for (Map.Entry entry11 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry11.getKey()).equals(SecondActivity.this.motherTempImages[i])) {
                            if (((Integer) entry11.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry12 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry12.getKey()).equals(SecondActivity.this.motherTempImages[i])) {
                            if (((String) entry12.getValue()).equals("top")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "top");
                            } else {
                                SecondActivity secondActivity14 = SecondActivity.this;
                                secondActivity14.resultIntent = new Intent(secondActivity14, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "girlfriend")) {
                    // Couple: cells 1 and 3 send margin25; cells 4, 5 and 6 send bottom60 through
                    // the explicit branch; cell 2's "bottom50" falls to the final else and sends
                    // bottom50. Cells 3 and 4 use black text and the rest white.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.coupleTempImages[i]);
                    SecondActivity secondActivity15 = SecondActivity.this;
                    secondActivity15.selectedImageRes = secondActivity15.coupleTempImages[i];
                    for (Map.Entry entry13 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry13.getKey()).equals(SecondActivity.this.coupleTempImages[i])) {
                            if (((Integer) entry13.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry14 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry14.getKey()).equals(SecondActivity.this.coupleTempImages[i])) {
                            if (((String) entry14.getValue()).equals("top25")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (((String) entry14.getValue()).equals("top355")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin355");
                            } else if (((String) entry14.getValue()).equals("bottom60")) {
                                // Both bottom branches rebuild the intent in the same way and
                                // differ only in the margin token they send.
                                SecondActivity secondActivity16 = SecondActivity.this;
                                secondActivity16.resultIntent = new Intent(secondActivity16, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom60");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            } else {
                                SecondActivity secondActivity17 = SecondActivity.this;
                                secondActivity17.resultIntent = new Intent(secondActivity17, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "bestfriend")) {
                    // Best friend: cells 1 and 2 use white text and cells 3 to 5 black. Cell 5's
                    // "top35" sends margin35, while cells 1 to 4, mapped to "bottom40", reach the
                    // final else and send bottom40.
                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.bestFriendTempImages[i]);
                    SecondActivity secondActivity18 = SecondActivity.this;
                    secondActivity18.selectedImageRes = secondActivity18.bestFriendTempImages[i];
                    for (Map.Entry entry15 : SecondActivity.this.colorByImage.entrySet()) {
                        if (((Integer) entry15.getKey()).equals(SecondActivity.this.bestFriendTempImages[i])) {
                            if (((Integer) entry15.getValue()).equals(1)) {
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.color = "black";
                            } else {
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.color = "white";
                            }
                        }
                    }
                    for (Map.Entry entry16 : SecondActivity.this.marginByImage.entrySet()) {
                        if (((Integer) entry16.getKey()).equals(SecondActivity.this.bestFriendTempImages[i])) {
                            if (((String) entry16.getValue()).equals("top35")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else if (((String) entry16.getValue()).equals("bottom_nomargin")) {
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom40");
                            } else {
                                // The best friend rebuild sends bottom40, restoring color and
                                // bgimg from the fields.
                                SecondActivity secondActivity19 = SecondActivity.this;
                                secondActivity19.resultIntent = new Intent(secondActivity19, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom40");
                                SecondActivity.this.resultIntent.putExtra("color", SecondActivity.this.color);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.selectedImageRes);
                            }
                        }
                    }
                }
            }
        });
        // Decides per tap whether to hand off to an ad or launch. The outer cases are: first
        // config "admob", first config "fb", any other checkAd value, and no configs. Whenever no
        // ad step happens, the same three-way launch runs: name check, launch of the tapped
        // template, or default launch. The launch block appears five times in this file (here four
        // times, plus onInterstitialDismissed), so any change to it must be made in each copy.
        this.resultbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null and size checks cover the get(0) reads below; with no configs the tap
                // skips the ad step and goes to the final else-if chain.
                ArrayList<AdConfig> arrayList2 = MyApplication.nativeAdConfigs;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    ArrayList<AdConfig> arrayList3 = MyApplication.nativeAdConfigs;
                    if (arrayList3 != null && arrayList3.get(0).checkAd.equals("admob")) {
                        // If RewardedAdHelper.ad.a() returns true, RewardedAdHelper.ad.a.show() is
                        // called and the tap ends there without checking the name or launching;
                        // the steps below run only when a() returns false.
                        if (RewardedAdHelper.ad.a()) {
                            RewardedAdHelper.ad.a.show();
                        } else if (SecondActivity.this.edittxt.getText().toString().replaceAll(" ", "").matches("")) {
                            // The toast is the only effect; itemSelected and resultIntent are left
                            // as they are, so a later tap with a name reuses them.
                            Toast.makeText(SecondActivity.this.getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                        } else if (SecondActivity.this.itemSelected.booleanValue()) {
                            // Launch of the template from the last grid tap, adding only the name,
                            // category and flurryimgname.
                            SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                            SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                            SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                            SecondActivity secondActivity = SecondActivity.this;
                            secondActivity.startActivity(secondActivity.resultIntent);
                        } else {
                            // Default launch: the first template of the category with fixed color
                            // and margin, as in onInterstitialDismissed.
                            SecondActivity secondActivity2 = SecondActivity.this;
                            secondActivity2.imageName = secondActivity2.category + 1;
                            SecondActivity secondActivity3 = SecondActivity.this;
                            secondActivity3.resultIntent = new Intent(secondActivity3, ResultActivity.class);
                            if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mynamepoem")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.funTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "christmas")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.christTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin48");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "baby")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.babyTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "pets")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.petsTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "love")) {
                                SecondActivity secondActivity4 = SecondActivity.this;
                                secondActivity4.resultIntent = new Intent(secondActivity4, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.loveTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mother")) {
                                SecondActivity secondActivity5 = SecondActivity.this;
                                secondActivity5.resultIntent = new Intent(secondActivity5, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.motherTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "girlfriend")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.coupleTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "bestfriend")) {
                                SecondActivity secondActivity6 = SecondActivity.this;
                                secondActivity6.resultIntent = new Intent(secondActivity6, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.bestFriendTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                            }
                            SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                            SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                            SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                            SecondActivity secondActivity7 = SecondActivity.this;
                            secondActivity7.startActivity(secondActivity7.resultIntent);
                        }
                    } else {
                        // Reached when checkAd is not "admob"; the list was already found
                        // non-empty, so get(0) has an element.
                        ArrayList<AdConfig> arrayList4 = MyApplication.nativeAdConfigs;
                        if (arrayList4 != null && arrayList4.get(0).checkAd.equals("fb")) {
                            // Shows the interstitial only when one has loaded; the launch then
                            // happens in onInterstitialDismissed after the user closes it. If no
                            // resume built one, interstitialAd is null and the tap goes straight
                            // to the name check.
                            if (SecondActivity.this.interstitialAd != null && SecondActivity.this.interstitialAd.isAdLoaded()) {
                                SecondActivity.this.interstitialAd.show();
                            } else if (SecondActivity.this.edittxt.getText().toString().replaceAll(" ", "").matches("")) {
                                Toast.makeText(SecondActivity.this.getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                            } else if (SecondActivity.this.itemSelected.booleanValue()) {
                                SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                                SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                                SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                                SecondActivity secondActivity8 = SecondActivity.this;
                                secondActivity8.startActivity(secondActivity8.resultIntent);
                            } else {
                                // Default launch for the "fb" case when no interstitial is ready.
                                SecondActivity secondActivity9 = SecondActivity.this;
                                secondActivity9.imageName = secondActivity9.category + 1;
                                SecondActivity secondActivity10 = SecondActivity.this;
                                secondActivity10.resultIntent = new Intent(secondActivity10, ResultActivity.class);
                                if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mynamepoem")) {
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.funTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "black");
                                    SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "christmas")) {
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.christTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "black");
                                    SecondActivity.this.resultIntent.putExtra("margin", "margin48");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "baby")) {
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.babyTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "black");
                                    SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "pets")) {
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.petsTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "black");
                                    SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "love")) {
                                    SecondActivity secondActivity11 = SecondActivity.this;
                                    secondActivity11.resultIntent = new Intent(secondActivity11, ResultActivity.class);
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.loveTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "black");
                                    SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mother")) {
                                    SecondActivity secondActivity12 = SecondActivity.this;
                                    secondActivity12.resultIntent = new Intent(secondActivity12, ResultActivity.class);
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.motherTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "black");
                                    SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "girlfriend")) {
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.coupleTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "white");
                                    SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                                } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "bestfriend")) {
                                    SecondActivity secondActivity13 = SecondActivity.this;
                                    secondActivity13.resultIntent = new Intent(secondActivity13, ResultActivity.class);
                                    SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.bestFriendTempImages[0]);
                                    SecondActivity.this.resultIntent.putExtra("color", "white");
                                    SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                                }
                                SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                                SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                                SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                                SecondActivity secondActivity14 = SecondActivity.this;
                                secondActivity14.startActivity(secondActivity14.resultIntent);
                            }
                        } else if (SecondActivity.this.edittxt.getText().toString().replaceAll(" ", "").matches("")) {
                            // A checkAd value other than "admob" or "fb" gets no ad step and goes
                            // straight to the name check.
                            Toast.makeText(SecondActivity.this.getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                        } else if (SecondActivity.this.itemSelected.booleanValue()) {
                            SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                            SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                            SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                            SecondActivity secondActivity15 = SecondActivity.this;
                            secondActivity15.startActivity(secondActivity15.resultIntent);
                        } else {
                            // Default launch for a config list whose first checkAd names neither
                            // network.
                            SecondActivity secondActivity16 = SecondActivity.this;
                            secondActivity16.imageName = secondActivity16.category + 1;
                            SecondActivity secondActivity17 = SecondActivity.this;
                            secondActivity17.resultIntent = new Intent(secondActivity17, ResultActivity.class);
                            if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mynamepoem")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.funTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "christmas")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.christTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin48");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "baby")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.babyTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "pets")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.petsTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "love")) {
                                SecondActivity secondActivity18 = SecondActivity.this;
                                secondActivity18.resultIntent = new Intent(secondActivity18, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.loveTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mother")) {
                                SecondActivity secondActivity19 = SecondActivity.this;
                                secondActivity19.resultIntent = new Intent(secondActivity19, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.motherTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "black");
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "girlfriend")) {
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.coupleTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                            } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "bestfriend")) {
                                SecondActivity secondActivity20 = SecondActivity.this;
                                secondActivity20.resultIntent = new Intent(secondActivity20, ResultActivity.class);
                                SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.bestFriendTempImages[0]);
                                SecondActivity.this.resultIntent.putExtra("color", "white");
                                SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                            }
                            SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                            SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                            SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                            SecondActivity secondActivity21 = SecondActivity.this;
                            secondActivity21.startActivity(secondActivity21.resultIntent);
                        }
                    }
                } else if (SecondActivity.this.edittxt.getText().toString().replaceAll(" ", "").matches("")) {
                    // No ad configs at all: the name check and launch run with no ad step.
                    Toast.makeText(SecondActivity.this.getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                } else if (SecondActivity.this.itemSelected.booleanValue()) {
                    SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                    SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                    SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                    SecondActivity secondActivity22 = SecondActivity.this;
                    secondActivity22.startActivity(secondActivity22.resultIntent);
                } else {
                    // Default launch when there are no ad configs, with the same per-category
                    // templates, colors and margins as the other copies.
                    SecondActivity secondActivity23 = SecondActivity.this;
                    secondActivity23.imageName = secondActivity23.category + 1;
                    SecondActivity secondActivity24 = SecondActivity.this;
                    secondActivity24.resultIntent = new Intent(secondActivity24, ResultActivity.class);
                    if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mynamepoem")) {
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.funTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "black");
                        SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "christmas")) {
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.christTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "black");
                        SecondActivity.this.resultIntent.putExtra("margin", "margin48");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "baby")) {
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.babyTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "black");
                        SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "pets")) {
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.petsTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "black");
                        SecondActivity.this.resultIntent.putExtra("margin", "margin35");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "love")) {
                        SecondActivity secondActivity25 = SecondActivity.this;
                        secondActivity25.resultIntent = new Intent(secondActivity25, ResultActivity.class);
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.loveTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "black");
                        SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "mother")) {
                        SecondActivity secondActivity26 = SecondActivity.this;
                        secondActivity26.resultIntent = new Intent(secondActivity26, ResultActivity.class);
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.motherTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "black");
                        SecondActivity.this.resultIntent.putExtra("margin", "bottom70");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "boyfriend") || AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "girlfriend")) {
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.coupleTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "white");
                        SecondActivity.this.resultIntent.putExtra("margin", "margin25");
                    } else if (AdRegistrar.replaceAndCompare(SecondActivity.this.category, " ", "", "bestfriend")) {
                        SecondActivity secondActivity27 = SecondActivity.this;
                        secondActivity27.resultIntent = new Intent(secondActivity27, ResultActivity.class);
                        SecondActivity.this.resultIntent.putExtra("bgimg", SecondActivity.this.bestFriendTempImages[0]);
                        SecondActivity.this.resultIntent.putExtra("color", "white");
                        SecondActivity.this.resultIntent.putExtra("margin", "bottom50");
                    }
                    SecondActivity.this.resultIntent.putExtra("name", SecondActivity.this.edittxt.getText().toString().replaceAll(" ", ""));
                    SecondActivity.this.resultIntent.putExtra("category", SecondActivity.this.category);
                    SecondActivity.this.resultIntent.putExtra("flurryimgname", SecondActivity.this.imageName);
                    SecondActivity secondActivity28 = SecondActivity.this;
                    secondActivity28.startActivity(secondActivity28.resultIntent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar home button behaves like the back key and starts MainActivity; returning
        // true marks the item handled so the superclass is not consulted.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Ads are prepared on every resume. The network of the first config decides how. "admob"
     * registers a SecondAdClosedListener for this activity and loads through RewardedAdHelper. "fb"
     * builds a fresh interstitial.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<AdConfig> arrayList = MyApplication.nativeAdConfigs;
        // Same null and size guard as in onCreate and the button, since every branch below reads
        // get(0).
        if (arrayList != null && arrayList.size() > 0) {
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                // Any exception from these two calls is swallowed, so the screen still resumes;
                // the button's "admob" path then depends on whatever state RewardedAdHelper
                // already holds.
                try {
                    RewardedAdHelper.ad.a(new SecondAdClosedListener(this));
                    RewardedAdHelper.loadAd();
                } catch (Exception e) {
                }
            } else if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                // Runs on every resume, so returning from ResultActivity replaces interstitialAd
                // with a fresh instance and starts a new load.
                loadInterstitialAd();
            }
        }
    }
}
