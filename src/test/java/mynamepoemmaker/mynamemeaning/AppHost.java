package mynamepoemmaker.mynamemeaning;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belbenor.maker.Tap.MyApplication;
import com.belbenor.maker.Tap.Splash_Screen;
import com.belbenor.maker.Tap.StartActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adservice.AdService;
import app.poem.ads.AdConfig;
import app.poem.ads.AdFlags;

/**
 * The app's host here: MyApplication and the launcher under Robolectric, storage granted, the
 * ad-config stand-in on 127.0.0.1. Its run() is the README's start command; the tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    static HttpServer server;

    /** Starts the ad-config stand-in with that data file and points both settings at it. */
    public static void serve(String dataFile) throws IOException {
        stopServer();
        server = AdService.start(0, dataFile);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("poem.adconfig.url", base + "/adservice/get_appikasi_bagus.php");
        System.setProperty("poem.localads.url", base + "/localadservice/getalladsnew.php");
    }

    /** Serves data given as JSON text, in the stand-in's data file format. */
    public static void serveJson(String json) throws IOException {
        File file = File.createTempFile("ads", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        serve(file.getPath());
    }

    public static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Clears the process-wide ad state that the app keeps in static fields. */
    public static void reset() {
        MyApplication.nativeAdConfigs.clear();
        MyApplication.adItems.clear();
        AdFlags.bannerAdId = AdFlags.nativeAdId = AdFlags.appId = null;
        AdFlags.enabled = false;
    }

    /** Adds an ad config for network: every interstitial unit is inter, every other unit is filled. */
    public static void adConfig(String network, String inter) {
        AdConfig config = new AdConfig();
        config.checkAd = network;
        config.admobInter = config.fbInter2 = config.fbInter3 = inter;
        config.admobNative = config.admobBanner = "admob-unit";
        config.fbNative = config.fbBanner2 = "fb-unit";
        MyApplication.nativeAdConfigs.add(config);
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper, its clock 100 ms a step, until done holds; false when the time is up. */
    public static boolean runUntil(BooleanSupplier done, long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and starts it as the system would. */
    public static Activity follow(long realMillis) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        if (!runUntil(() -> (next[0] = nextStarted()) != null, realMillis)) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    @After
    public void tearDown() {
        stopServer();
        reset();
    }

    /** Starts the app and prints each activity it reaches, until the start screen. */
    @Test
    public void run() throws Exception {
        serve(System.getProperty("adservice.data", "stubs/adservice/ads.json"));
        grantStorage();
        Activity activity = Robolectric.setupActivity(Splash_Screen.class);
        while (activity != null) {
            System.out.println("reached " + activity.getClass().getName());
            if (activity instanceof StartActivity) {
                return;
            }
            activity = follow(20000);
        }
        throw new AssertionError("the app stopped before the start screen");
    }
}
