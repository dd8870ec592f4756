/*
 * Robolectric tests for the launcher splash. It asks for storage, fetches the ad config, stores it
 * in MyApplication.nativeAdConfigs, and then shows an interstitial whose close opens
 * StartActivity. If no config arrives, a fallback timer opens StartActivity instead. Tests serve
 * the shipped JSON or edited copies of it, then step the main looper clock in exact amounts to
 * check when the showingAd view hides and the next screen starts. Each launched splash is kept in
 * a list so tearDown can cancel its fallbackTimer, and assertTimerCancelled shows that the ad path
 * or an error cancelled that timer.
 */
package com.belbenor.maker.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdSetup;
import app.poem.ads.AdConfig;
import mynamepoemmaker.mynamemeaning.AppHost;
import mynamepoemmaker.mynamemeaning.R;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * DATA is the file served as the ad service answer; PATH is its top-level key that holds each
     * package's entries.
     */
    static final String DATA = "stubs/adservice/ads.json";
    static final String PATH = "/adservice/get_appikasi_bagus.php";

    /**
     * A java.util.Timer runs on its own thread and can fire after its test has ended, so every
     * splash is tracked and its timer is cancelled in tearDown.
     */
    final List<Splash_Screen> splashes = new ArrayList<>();

    @Before
    public void setUp() {
        AppHost.reset();
        // The shared ad object is static, so it is cleared so one test's loaded interstitial never
        // reaches the next.
        AdSetup.sharedAd = null;
    }

    @After
    public void tearDown() {
        for (Splash_Screen splash : splashes) {
            if (splash.fallbackTimer != null) {
                splash.fallbackTimer.cancel();
            }
        }
        AppHost.stopServer();
        AppHost.reset();
    }

    /** Serves the shipped data with the given keys of this package's entry changed. */
    static void serveEntry(String... keyValues) throws Exception {
        // Takes entry 0 under this package and overwrites one key per pair. For example,
        // serveEntry("check_ad", "fb") sets check_ad to "fb". Arguments must come in pairs: an odd
        // count reads past the end of the array and throws.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), "UTF-8"));
        JSONObject entry = data.getJSONObject(PATH).getJSONArray("mynamepoemmaker.mynamemeaning").getJSONObject(0);
        for (int i = 0; i < keyValues.length; i += 2) {
            entry.put(keyValues[i], keyValues[i + 1]);
        }
        AppHost.serveJson(data.toString());
    }

    Splash_Screen launch(boolean granted) {
        // When storage is not granted, the splash asks for it on create, and the test answers
        // through onRequestPermissionsResult.
        if (granted) {
            AppHost.grantStorage();
        }
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
        splashes.add(splash);
        return splash;
    }

    static void idle(long millis) {
        // idleFor moves the looper clock forward and runs every delayed task that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean adShowing(Splash_Screen splash) {
        return splash.findViewById(R.id.showingAd).getVisibility() == View.VISIBLE;
    }

    static void assertOpensStart(Splash_Screen splash, Intent intent) {
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    static void assertTimerCancelled(Splash_Screen splash) {
        // Timer.schedule throws IllegalStateException once the timer has been cancelled, so this
        // passing shows the fallback can no longer fire.
        assertThrows(IllegalStateException.class, () -> splash.fallbackTimer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    /** The job: config stored, AdMob splash interstitial after 2 s of showingAd, its close opens the start screen. */
    @Test
    public void launcherReachesStartActivityThroughAdmobInterstitial() throws Exception {
        AppHost.serve(DATA);
        Splash_Screen splash = launch(true);

        // The config answer arrives on another thread, so runUntil waits, up to 10000 ms, for the
        // showingAd view to appear.
        assertTrue(AppHost.runUntil(() -> adShowing(splash), 10000));
        AdConfig c = MyApplication.nativeAdConfigs.get(0);
        assertEquals(1, MyApplication.nativeAdConfigs.size());
        // All ten parsed fields are joined in one order, so a value stored in the wrong field
        // fails this single comparison.
        assertEquals("admob,admob-banner-unit,admob-inter-unit,admob-splash-unit,admob-native-unit,"
                        + "fb-banner-2,fb-inter-1,fb-inter-2,fb-inter-3,fb-native",
                String.join(",", c.checkAd, c.admobBanner, c.admobInter, c.admobSplash, c.admobNative,
                        c.fbBanner2, c.fbInter1, c.fbInter2, c.fbInter3, c.fbNative));
        assertTimerCancelled(splash);
        assertTrue(AdSetup.sharedAd.a());

        // 1800 ms in, the view still shows and nothing has started; 200 ms more reaches the 2000
        // ms mark, where the interstitial is shown and closed.
        idle(1800);
        assertTrue(adShowing(splash));
        assertNull(AppHost.nextStarted());
        idle(200);
        assertFalse(adShowing(splash));
        assertFalse(AdSetup.sharedAd.a());
        Intent next = AppHost.nextStarted();
        assertOpensStart(splash, next);
        // Building StartActivity from the recorded intent checks that the intent can really launch
        // it.
        Robolectric.buildActivity(StartActivity.class, next).setup();
    }

    /** Facebook: showingAd for 1 s, then the interstitial; its dismissal opens the start screen. */
    @Test
    public void facebookInterstitialShowsAfterOneSecond() throws Exception {
        serveEntry("check_ad", "fb");
        Splash_Screen splash = launch(true);

        assertTrue(AppHost.runUntil(() -> adShowing(splash), 10000));
        assertTimerCancelled(splash);
        // 800 ms plus 200 ms reaches the 1000 ms Facebook delay: nothing has started before that
        // mark, and the start screen opens at it.
        idle(800);
        assertNull(AppHost.nextStarted());
        idle(200);
        assertFalse(adShowing(splash));
        assertOpensStart(splash, AppHost.nextStarted());
    }

    /** An interstitial that fails to load (no unit id) opens the start screen, on either network. */
    @Test
    public void failedInterstitialOpensStartActivity() throws Exception {
        // Each row sets the network and blanks that network's splash or interstitial unit, so its
        // load fails straight away.
        for (String[] entry : new String[][] {{"check_ad", "admob", "admob_splash", ""}, {"check_ad", "fb", "fb_inter1", ""}}) {
            AppHost.reset(); // the network is read from entry 0 of the shared list
            serveEntry(entry);
            Splash_Screen splash = launch(true);
            // A lambda cannot assign a local variable, so a one-element array carries the intent
            // out of the wait.
            Intent[] next = new Intent[1];
            assertTrue(AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, 5000));
            assertOpensStart(splash, next[0]);
            assertFalse(adShowing(splash));
            assertTimerCancelled(splash);
        }
    }

    /** No config ("success" 0) or no answer (stand-in down): the 10 s fallback timer opens the start screen. */
    @Test
    public void withoutConfigTheFallbackTimerOpensStartActivity() throws Exception {
        // The first splash is launched while the server is stopped, so it gets no answer. The
        // second gets an answer whose path holds no entry for this package.
        AppHost.serveJson("{}");
        AppHost.stopServer();
        Splash_Screen down = launch(true);
        AppHost.serveJson("{\"" + PATH + "\": {}}");
        Splash_Screen unlisted = launch(true);

        List<Intent> started = new ArrayList<>();
        // Collects intents until both splashes have started one; 20000 ms leaves room for the 10 s
        // fallback timer.
        assertTrue(AppHost.runUntil(() -> {
            Intent next = AppHost.nextStarted();
            return (next != null && started.add(next) && started.size() == 2);
        }, 20000));
        for (Splash_Screen splash : new Splash_Screen[] {down, unlisted}) {
            assertTrue(splash.navigatedAway);
            assertOpensStart(splash, started.remove(0));
        }
        // Neither answer carried a config, so nothing was stored.
        assertTrue(MyApplication.nativeAdConfigs.isEmpty());
    }

    /** Storage asked for and refused: the splash finishes without fetching. */
    @Test
    public void refusedStorageFinishes() {
        Splash_Screen splash = launch(false);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        int denied = PackageManager.PERMISSION_DENIED;
        // Refusing both permissions finishes the splash before any fetch, and no fallback timer is
        // ever created.
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {denied, denied});
        assertTrue(splash.isFinishing());
        assertNull(splash.fallbackTimer);
    }

    /** Read granted alone, or Android 5.0 with no runtime permissions: the splash fetches and waits. */
    @Test
    public void readAloneOrNoRuntimePermissionsGoesOn() throws Exception {
        AppHost.serve(DATA);
        Splash_Screen splash = launch(false);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {denied, PackageManager.PERMISSION_GRANTED});
        assertFalse(splash.isFinishing());
        assertNotNull(splash.fallbackTimer);

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered only while the activity is created; the finally block restores it so
        // later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        Splash_Screen old;
        try {
            old = Robolectric.buildActivity(Splash_Screen.class).create().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        splashes.add(old);
        // Below the runtime permission level nothing is requested, yet the timer starts and the
        // fetch still shows the ad view.
        assertNull(shadowOf(old).getLastRequestedPermission());
        assertNotNull(old.fallbackTimer);
        assertTrue(AppHost.runUntil(() -> adShowing(old), 10000));
    }

    /** An HTTP error answer opens the start screen once: the splash finishes and its timer is cancelled. */
    @Test
    public void httpErrorOpensStartActivityOnce() throws Exception {
        AppHost.serveJson("{}");
        Splash_Screen splash = launch(true);
        Intent[] next = new Intent[1];
        assertTrue(AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, 5000));
        assertOpensStart(splash, next[0]);
        assertTimerCancelled(splash);
    }
}
