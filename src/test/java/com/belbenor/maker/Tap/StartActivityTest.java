/*
 * Robolectric tests for the start screen and for MyApplication.loadAds. The ads service answer is
 * built from JSON entry strings and served locally. Tests check that the first entry fills
 * AdFlags, that every parsed entry goes into adItems, and that accepting or declining the policy
 * dialog is stored in shared preferences. The Heard listener counts loaded and failed callbacks,
 * so tests can check how many times each one fired after success, an empty answer, an entry
 * missing a key, and a refused connection.
 */
package com.belbenor.maker.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.belbenor.maker.Activity.SplashActivity;

import consent.ui.policy.dialog.PolicyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.poem.ads.AdFlags;
import mynamepoemmaker.mynamemeaning.AppHost;
import mynamepoemmaker.mynamemeaning.R;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The package key under which the served answer lists its entries.
     */
    static final String PKG = "mynamepoemmaker.mynamemeaning";

    /** Hears what MyApplication.loadAds reports. */
    static class Heard implements MyApplication.AdsLoadListener, StartActivityCallback {
        int loaded, failed;

        public void onAdsLoaded() { loaded++; }

        public void onAdsFailed() { failed++; }
    }

    /**
     * Builds one entry object as text. For example, entry("a", "b-a", true) gives admob_banner
     * "b-a", admob_native "n-a" and admob_appid "id-a"; with false, admob_appid is left out.
     */
    static String entry(String name, String banner, boolean withAppId) {
        return "{\"app_name\":\"" + name + "\",\"package_name\":\"com.example." + name + "\",\"app_icon\":\"i\","
                + "\"privacypolicy\":\"p\",\"moreapps\":\"m\",\"admob_inter\":\"x\",\"admob_banner\":\"" + banner
                + "\",\"admob_native\":\"n-" + name + "\"" + (withAppId ? ",\"admob_appid\":\"id-" + name + "\"" : "") + "}";
    }

    static void serveLocalAds(String entries) throws Exception {
        // Nests the entries under the local ads path and this package, the shape that loadAds
        // reads.
        AppHost.serveJson("{\"/localadservice/getalladsnew.php\":{\"" + PKG + "\":[" + entries + "]}}");
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the stored policy answer, with false when nothing has been stored yet.
     */
    static boolean accepted() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("policies", Context.MODE_PRIVATE)
                .getBoolean("netKhirrPoliciesAccepted", false);
    }

    @Before
    public void setUp() {
        AppHost.reset();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void acceptLoadsAdsAndOpensMenuAndExitScreen() throws Exception {
        serveLocalAds(entry("a", "b-a", true) + "," + entry("b", "b-b", true));
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        PolicyDialog dialog = (PolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.runUntil(() -> MyApplication.adItems.size() == 2, 10000));
        assertEquals("com.example.b", MyApplication.adItems.get(1).packageName);
        // The ad ids come from the first entry "a", even though two entries were served.
        assertEquals("b-a", AdFlags.bannerAdId);
        assertEquals("n-a", AdFlags.nativeAdId);
        assertEquals("id-a", AdFlags.appId);
        assertTrue(AdFlags.enabled);

        // Accepting stores true and closes the dialog, but keeps the start screen open.
        dialog.findViewById(R.id.policy_accept).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(accepted());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_start).performClick();
        Activity menu = AppHost.follow(5000);
        assertEquals(SplashActivity.class, menu.getClass());
        activity.onBackPressed();
        Activity exit = AppHost.follow(5000);
        assertEquals(AdViewExitActivity.class, exit.getClass());

        // Once the policy is accepted, a new StartActivity shows no new dialog, so the shown count
        // stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(StartActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declineStoresFalseAndFinishes() throws Exception {
        serveLocalAds(entry("a", "b-a", true));
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        PolicyDialog dialog = (PolicyDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.policy_decline).performClick();
        assertFalse(dialog.isShowing());
        // Declining still writes the key, with the value false, so the stored key exists while
        // accepted() is false.
        assertTrue(dialog.prefs.contains("netKhirrPoliciesAccepted"));
        assertFalse(accepted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void successReportsLoadedAndSuccessZeroLeavesListEmpty() throws Exception {
        serveLocalAds(entry("a", "b-a", true));
        Heard heard = new Heard();
        app().loadAds(heard);
        assertTrue(AppHost.runUntil(() -> heard.loaded == 1, 10000));
        assertEquals(1, MyApplication.adItems.size());

        AppHost.serveJson("{\"/localadservice/getalladsnew.php\":{}}");
        // successFlag is set to -1 first, so the wait can only end when this second answer sets it
        // to 0.
        app().successFlag = -1;
        app().loadAds(heard);
        assertTrue(AppHost.runUntil(() -> app().successFlag == 0, 10000));
        // The empty answer clears the list, and neither callback fires again: loaded stays at 1
        // and failed at 0.
        assertEquals(0, MyApplication.adItems.size());
        assertEquals(1, heard.loaded);
        assertEquals(0, heard.failed);
    }

    @Test
    public void entryMissingKeyReportsFailed() throws Exception {
        serveLocalAds(entry("a", "b-a", true) + "," + entry("b", "b-b", false));
        Heard heard = new Heard();
        app().loadAds(heard);
        // The second entry lacks admob_appid, so failure is reported after the first entry was
        // already added and its appId set.
        assertTrue(AppHost.runUntil(() -> heard.failed == 1, 10000));
        assertEquals(0, heard.loaded);
        assertEquals(1, MyApplication.adItems.size());
        assertEquals("id-a", AdFlags.appId);
    }

    @Test
    public void failedRequestReportsFailed() throws Exception {
        serveLocalAds(entry("a", "b-a", true));
        // With the server stopped, every connection attempt is refused.
        AppHost.stopServer();
        Heard heard = new Heard();
        app().loadAds(heard);
        assertTrue(AppHost.runUntil(() -> heard.failed > 0, 20000));
        // The client retries a refused connection: only the last failure is reported.
        assertFalse(AppHost.runUntil(() -> heard.failed > 1, 1000));
        assertEquals(0, heard.loaded);
        assertEquals(0, MyApplication.adItems.size());
    }
}
