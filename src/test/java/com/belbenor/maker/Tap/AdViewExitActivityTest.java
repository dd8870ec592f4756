/*
 * Robolectric tests for the exit screen that follows the start screen. They check its three-column
 * grid of served apps, how a tap on a cell opens a store page, the native ads placed in the screen
 * and in the exit dialog, and the flow from the exit sheet to the exit dialog. Helpers seed the
 * static ad item list, register apps that can handle VIEW intents, drain the main looper and
 * deliver back keys to dialogs. setUp makes unresolved intents throw, so a tap only succeeds when
 * an app has been registered for its uri, and tearDown stops the local server that some tests
 * start.
 */
package com.belbenor.maker.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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
public class AdViewExitActivityTest {

    @Before
    public void setUp() {
        AppHost.reset();
        // startActivity throws ActivityNotFoundException when no app takes the intent, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        // Stops the server that AppHost.serve or serveJson started, so a later test never gets
        // this test's answers.
        AppHost.stopServer();
    }

    /**
     * Adds an entry straight to the static MyApplication.adItems list that the exit screen's grid
     * reads, so tests can skip the network fetch.
     */
    static void item(String name, String pkg) {
        MyApplication.AdItem item = new MyApplication.AdItem();
        item.appName = name;
        item.packageName = pkg;
        item.iconUrl = "http://127.0.0.1:1/icon.png";
        MyApplication.adItems.add(item);
    }

    // Lets an app take VIEW intents of that uri, as a store or browser would.
    static void handles(String uri) {
        // A ResolveInfo registered for exactly this VIEW intent lets the package manager resolve
        // it, so startActivity succeeds under checkActivities(true). Without it, startActivity
        // throws.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "some.app.Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A shown window gets its keys once attached (a frame later).
    static void back(Dialog dialog) {
        idle();
        // Both key down and key up are sent, because a dialog starts tracking back on key down and
        // only acts on key up.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // Back on the screen, then "yes" on its sheet: the exit dialog.
    static Dialog exitDialog(AdViewExitActivity activity) {
        activity.onBackPressed();
        // After the back press the latest dialog is the exit sheet; after the yes click it is the
        // exit dialog, which is returned.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static AdViewExitActivity open() {
        AdViewExitActivity activity = Robolectric.setupActivity(AdViewExitActivity.class);
        idle();
        return activity;
    }

    @Test
    public void backOnStartShowsServedAppsThreeToARowWithAdmobAdAndTapOpensStore() throws Exception {
        // Serving the shipped data lets StartActivity fill adItems from the network; the wait ends
        // once all three items are in.
        AppHost.serve("stubs/adservice/ads.json");
        AppHost.adConfig("admob", "inter");
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        assertTrue(AppHost.runUntil(() -> MyApplication.adItems.size() == 3, 10000));
        start.onBackPressed();
        AdViewExitActivity activity = (AdViewExitActivity) AppHost.follow(1000);

        RecyclerView grid = activity.findViewById(R.id.localad_recyclerview);
        // Three spans, three children, and cells 0 and 1 with the same top show that the first two
        // apps share one row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getChildCount());
        ViewGroup cell = (ViewGroup) grid.getChildAt(1);
        assertEquals("Notebook", ((TextView) cell.findViewById(R.id.ad_title)).getText().toString());
        assertEquals(grid.getChildAt(0).getTop(), cell.getTop());
        ImageView icon = cell.findViewById(R.id.ad_icon);
        assertTrue("Picasso loads the served icon", AppHost.runUntil(() -> icon.getDrawable() != null, 10000));
        // The AdMob app-install ad is bound into fl_adplaceholder.
        ViewGroup placeholder = activity.findViewById(R.id.fl_adplaceholder);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAppInstallAdView);

        // Only the market link for the tapped package resolves, so the recorded intent must carry
        // that uri.
        handles("market://details?id=com.example.notebook");
        cell.performClick();
        assertEquals("market://details?id=com.example.notebook", AppHost.nextStarted().getDataString());
    }

    @Test
    public void tapOpensWebStorePageWhenNoAppTakesMarketLinks() {
        item("Sketchpad", "com.example.sketchpad");
        item("Notebook", "com.example.notebook");
        AdViewExitActivity activity = open();
        // Only the web page link resolves, so a market link would throw. The recorded intent must
        // therefore be the web store uri built from the first item's package.
        handles("https://play.google.com/store/apps/details?id=com.example.sketchpad");
        RecyclerView grid = activity.findViewById(R.id.localad_recyclerview);
        grid.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sketchpad",
                AppHost.nextStarted().getDataString());
    }

    @Test
    public void facebookAdFillsScreenAndExitDialog() {
        // With Facebook set, both the screen's container and the exit dialog's container are
        // expected to hold an AdChoices view and a title view.
        AppHost.adConfig("fb", "inter");
        AdViewExitActivity activity = open();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertTrue(container.getChildAt(0) instanceof AdChoicesView);
        assertNotNull(container.findViewById(R.id.native_ad_title));

        Dialog exit = exitDialog(activity);
        // The dialog's native ad binds through posted work, so the looper is drained before its
        // container is checked.
        idle();
        ViewGroup dialogContainer = exit.findViewById(R.id.native_ad_container);
        assertTrue(dialogContainer.getChildAt(0) instanceof AdChoicesView);
        assertNotNull(dialogContainer.findViewById(R.id.native_ad_title));
    }

    @Test
    public void admobAdFillsExitDialog() {
        AppHost.adConfig("admob", "inter");
        // A native unit id is set so that the AdMob native request in the exit dialog has a unit
        // to load.
        AdFlags.nativeAdId = "admob-native-unit";
        AdViewExitActivity activity = open();
        Dialog exit = exitDialog(activity);
        idle();
        ViewGroup placeholder = exit.findViewById(R.id.fl_adplaceholder);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAppInstallAdView);
    }

    @Test
    public void exitSheetNoOpensStartAndYesDialogFinishesApp() {
        AdViewExitActivity activity = open();
        activity.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Back must leave the sheet showing; "no" then dismisses it and opens StartActivity.
        back(sheet);
        assertTrue("not cancelable", sheet.isShowing());
        sheet.findViewById(R.id.exit_no).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(StartActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        Dialog exit = exitDialog(activity);
        assertNotNull(exit.findViewById(R.id.cardView));
        // The exit dialog's window is as tall as the display in pixels, so it covers the whole
        // screen.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, exit.getWindow().getAttributes().height);
        back(exit);
        assertTrue("back does nothing", exit.isShowing());
        assertFalse(activity.isFinishing());
        // Final yes dismisses the dialog and finishes the activity, and starts no other screen.
        exit.findViewById(R.id.final_yes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(AppHost.nextStarted());
    }
}
