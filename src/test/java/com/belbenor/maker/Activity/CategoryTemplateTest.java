/*
 * Drives the category and template screens under Robolectric. Each test builds MainActivity, taps
 * a category cell, follows to SecondActivity, types a name and taps create, then checks the
 * ResultActivity intent's extras. The ad tests first choose an ad network with AdHost.adConfig and
 * then check that the loaded interstitial is used up before the result opens.
 */
package com.belbenor.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.RewardedAdHelper;
import app.poem.ads.AdFlags;
import mynamepoemmaker.mynamemeaning.AppHost;
import mynamepoemmaker.mynamemeaning.R;

/** MainActivity (categories) and SecondActivity (templates, name, create). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTemplateTest {

    @Before
    public void setUp() {
        AppHost.reset();
        // RewardedAdHelper's fields are static and outlive a test, so each test starts with all
        // three of them null.
        RewardedAdHelper.ad = null;
        RewardedAdHelper.builder = null;
        RewardedAdHelper.adLoader = null;
    }

    /**
     * Gets the cell view from the adapter and fires the grid's item click with that view, position
     * and id, the way a real tap reaches the grid's OnItemClickListener.
     */
    static void tap(GridView grid, int position) {
        ListAdapter adapter = grid.getAdapter();
        grid.performItemClick(adapter.getView(position, null, grid), position, adapter.getItemId(position));
    }

    /** Starts the category screen as the system would and taps a category; returns its template screen. */
    static SecondActivity openCategory(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.category, position);
        // If follow returns any screen other than SecondActivity, the cast fails the test.
        return (SecondActivity) AppHost.follow(5000);
    }

    static Intent create(SecondActivity second, String name) {
        second.edittxt.setText(name);
        second.resultbtn.performClick();
        // When nothing was started this returns null, which the empty-name test relies on.
        return AppHost.nextStarted();
    }

    /**
     * bgimg falls back to 0 when the extra is missing, and no resource id is 0, so a missing
     * template fails the check.
     */
    static void assertResult(Intent intent, String name, String category, String flurry, int bgimg, String color, String margin) {
        assertNotNull("ResultActivity not opened", intent);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(category, intent.getStringExtra("category"));
        assertEquals(flurry, intent.getStringExtra("flurryimgname"));
        assertEquals(bgimg, intent.getIntExtra("bgimg", 0));
        assertEquals(color, intent.getStringExtra("color"));
        assertEquals(margin, intent.getStringExtra("margin"));
    }

    @Test
    public void categoryThenNameWithoutTapOpensResultWithFirstTemplate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid has nine categories. The tests below use Christmas at position 1, Baby at 2,
        // Love at 4 and Best Friend at 5.
        assertEquals(9, main.category.getAdapter().getCount());
        assertNotNull(MainActivity.boldFont);
        // Back from the categories opens SplashActivity. The same activity is still tapped after
        // this.
        main.onBackPressed();
        assertEquals(SplashActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        tap(main.category, 4);
        SecondActivity second = (SecondActivity) AppHost.follow(5000);
        assertEquals("Love", second.category);
        assertEquals(3, second.bgGrid.getAdapter().getCount());
        // The space is dropped from the name, so "Anna Lee" becomes "AnnaLee". With no template
        // tapped, Love's first template is sent: Love1, lovetemp1, black, bottom70.
        assertResult(create(second, "Anna Lee"), "AnnaLee", "Love", "Love1", R.drawable.lovetemp1, "black", "bottom70");

        second.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyNameToastsAndOpensNothing() throws Exception {
        SecondActivity second = openCategory(0);
        assertNull(create(second, ""));
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsChooseTemplateColourAndMarginFromTheMaps() throws Exception {
        SecondActivity second = openCategory(5);
        // Top key: margin renamed on the tap's own intent.
        tap(second.bgGrid, 4);
        // Position 4 picks the fifth template, which has black text and a margin key.
        assertResult(create(second, "Bo"), "Bo", "Best Friend", "Best Friend5", R.drawable.bestfriendtemp5, "black", "margin35");
        // Bottom keys rebuild the intent: it must keep this tap's colour and template.
        tap(second.bgGrid, 0);
        // The second tap must replace everything from the first: white and bottom40, not the
        // earlier black or margin35.
        assertResult(create(second, "Bo"), "Bo", "Best Friend", "Best Friend1", R.drawable.bestfriendtemp1, "white", "bottom40");
    }

    @Test
    public void admobInterstitialCloseOpensResult() throws Exception {
        AppHost.adConfig("admob", "inter");
        AdFlags.enabled = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With AdFlags.enabled set, MainActivity holds exactly one view in l_adview.
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.l_adview)).getChildCount());
        tap(main.category, 1);
        SecondActivity second = (SecondActivity) AppHost.follow(5000);
        // Waits up to 5000 ms for RewardedAdHelper.ad.a() to return true. After create() it must
        // return false, which the last assert checks.
        assertTrue(AppHost.runUntil(() -> RewardedAdHelper.ad.a(), 5000));
        assertResult(create(second, "Eve"), "Eve", "Christmas", "Christmas1", R.drawable.christtemp1, "black", "margin48");
        assertFalse("the loaded interstitial was not shown", RewardedAdHelper.ad.a());
    }

    @Test
    public void facebookInterstitialDismissalOpensResult() throws Exception {
        AppHost.adConfig("fb", "inter");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the fb config, the single ad view is in adViewContainer instead.
        assertEquals(1, ((RelativeLayout) main.findViewById(R.id.adViewContainer)).getChildCount());
        tap(main.category, 2);
        SecondActivity second = (SecondActivity) AppHost.follow(5000);
        // The interstitial must be loaded before create. The check after create shows that it was
        // used up on the way to ResultActivity.
        assertTrue(AppHost.runUntil(() -> second.interstitialAd.isAdLoaded(), 5000));
        tap(second.bgGrid, 2);
        assertResult(create(second, "Max"), "Max", "Baby", "Baby3", R.drawable.babytemp3, "black", "margin25");
        assertFalse("the loaded interstitial was not shown", second.interstitialAd.isAdLoaded());
    }
}
