/*
 * Robolectric tests that drive the menu activity through its start button, album button and back
 * press, and check which screen each one opens with ads off, with AdMob set and with Facebook set.
 * setUp resets AppHost, grants storage and clears the three static RewardedAdHelper fields before
 * each test. menu() builds a resumed activity and drains the main looper so posted ad work has
 * run. assertOpens then compares the component of the next intent that AppHost recorded.
 */
package com.belbenor.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.belbenor.maker.Tap.StartActivity;
import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.RewardedAdHelper;
import app.poem.ads.AdFlags;
import d.c.b.a.c.e_2;
import mynamepoemmaker.mynamemeaning.AppHost;
import mynamepoemmaker.mynamemeaning.R;

/** The menu: Start and My Creation, directly or through an interstitial, and its native ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Static fields outlive a single test, so any ad helper state left by an earlier test is
        // cleared here before it can change this test's result.
        AppHost.reset();
        AppHost.grantStorage();
        RewardedAdHelper.ad = null;
        RewardedAdHelper.builder = null;
        RewardedAdHelper.adLoader = null;
    }

    private static SplashActivity menu() {
        SplashActivity menu = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the tasks posted to the main looper lets ad loading and binding finish before a
        // test looks at the layout.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static void assertOpens(Class<?> screen) {
        Intent next = AppHost.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAdsTheButtonsOpenTheirScreensAndBackTheStartScreen() throws Exception {
        SplashActivity menu = menu();
        // Opening the menu by itself must not start any screen.
        assertNull(AppHost.nextStarted());
        menu.findViewById(R.id.startbtn).performClick();
        // With no ads loaded, the click finishes the menu at once, and AppHost.follow turns the
        // recorded intent into the next activity.
        assertTrue(menu.isFinishing());
        assertTrue(AppHost.follow(5000) instanceof MainActivity);

        menu = menu();
        menu.findViewById(R.id.album).performClick();
        assertTrue(menu.isFinishing());
        assertTrue(AppHost.follow(5000) instanceof MyCreationActivity);

        menu = menu();
        // Back press finishes the menu and goes to StartActivity rather than to an earlier screen.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertOpens(StartActivity.class);
    }

    @Test
    public void admobShowsTheInterstitialWhoseCloseOpensTheChosenScreen() {
        AdFlags.enabled = true;
        AppHost.adConfig("admob", "admob-inter");
        SplashActivity menu = menu();

        // With AdMob, the placeholder is expected to hold exactly one child, the bound app-install
        // view.
        ViewGroup native_ = menu.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, native_.getChildCount());
        assertTrue(native_.getChildAt(0) instanceof NativeAppInstallAdView);
        ViewGroup banner = menu.findViewById(R.id.l_adview);
        assertTrue(banner.getChildAt(0) instanceof e_2);

        assertTrue(RewardedAdHelper.ad.a());
        menu.findViewById(R.id.startbtn).performClick();
        assertFalse(RewardedAdHelper.ad.a());
        // The click shows the interstitial instead of leaving, so the menu stays open while the
        // chosen screen's intent is still recorded.
        assertFalse(menu.isFinishing());
        assertOpens(MainActivity.class);

        // Idling runs the posted work after the first click before the album button is tried.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardedAdHelper.ad.a());
        menu.findViewById(R.id.album).performClick();
        assertOpens(MyCreationActivity.class);
    }

    @Test
    public void facebookBindsItsNativeAdAndOpensTheScreenOnDismissalOrAtOnce() {
        AppHost.adConfig("fb", "fb-inter");
        SplashActivity menu = menu();

        ViewGroup native_ = menu.findViewById(R.id.native_ad_container);
        // The Facebook native container holds two children: the AdChoices view first, then the
        // activity's own nativeAdUnitView.
        assertEquals(2, native_.getChildCount());
        assertTrue(native_.getChildAt(0) instanceof AdChoicesView);
        assertEquals(menu.nativeAdUnitView, native_.getChildAt(1));
        // The Facebook banner container holds exactly one child.
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.adViewContainer)).getChildCount());

        menu.findViewById(R.id.album).performClick();
        // The first click uses the loaded interstitial, so the menu does not finish.
        assertFalse(menu.isFinishing());
        assertOpens(MyCreationActivity.class);

        // Shown, the interstitial is used up until it reloads: the screen then opens at once.
        menu.findViewById(R.id.startbtn).performClick();
        assertTrue(menu.isFinishing());
        assertOpens(MainActivity.class);
    }
}
