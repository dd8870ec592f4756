/*
 * Tests the saved-poems gallery and its viewer using files written into NamePoemMaker on
 * Robolectric's external storage. gallery() builds MyCreationActivity and waits for its adapter,
 * and open() taps a thumbnail and follows to CreationViewerActivity. The tests then press viewer
 * buttons and check the intents, files, toasts and wallpaper that result. AppHost,
 * RewardedAdHelper.ad and the static positionsQueue are cleared before each test because they
 * outlive it.
 */
package com.belbenor.maker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ads.RewardedAdHelper;
import d.c.b.a.c.h;
import mynamepoemmaker.mynamemeaning.AppHost;
import mynamepoemmaker.mynamemeaning.R;
import mynamepoemmaker.mynamemeaning.ShadowWallpaperManager;

/** The gallery of saved poems and its viewer: open, share, delete. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    Application ctx = RuntimeEnvironment.getApplication();
    File folder;

    @Before
    public void setUp() {
        AppHost.reset();
        AppHost.grantStorage();
        RewardedAdHelper.ad = null;
        // positionsQueue is static, so positions queued by a long press in one test would
        // otherwise carry into the next.
        MyCreationActivity.positionsQueue.clear();
        folder = new File(Environment.getExternalStorageDirectory(), "NamePoemMaker");
        folder.mkdirs();
        // FileProvider keeps the roots of its first use; each test has its own storage folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void tearDown() {
        // Turns off the activity check that sharingToAMissingAppToastsIt switches on.
        shadowOf(ctx).checkActivities(false);
    }

    private void image(String name, int size) throws Exception {
        // Writes size bytes, all zero, so only the file's name and length matter to the gallery's
        // filter; the content is not a decodable image.
        Files.write(new File(folder, name).toPath(), new byte[size]);
    }

    private static MyCreationActivity gallery() {
        MyCreationActivity gallery = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Waits up to 10000 ms for imageAdapter to be set. Then it runs the pending main-looper
        // tasks so the RecyclerView has laid out its rows before thumb() looks them up.
        assertTrue(AppHost.runUntil(() -> gallery.imageAdapter != null, 10000));
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    private static View thumb(MyCreationActivity gallery, int i) {
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder, so this works only for rows on screen.
        return gallery.recyclerView.findViewHolderForAdapterPosition(i).itemView
                .findViewById(R.id.gallery_image_preview_item);
    }

    private static CreationViewerActivity open(MyCreationActivity gallery, int i) throws Exception {
        // The tap stores the position, finishes the gallery and starts the viewer, and the viewer
        // opens on that same page.
        thumb(gallery, i).performClick();
        assertEquals(i, gallery.currentPosition);
        assertTrue(gallery.isFinishing());
        CreationViewerActivity viewer = (CreationViewerActivity) AppHost.follow(5000);
        assertEquals(i, viewer.pager.getCurrentItem());
        return viewer;
    }

    private static void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTapOpensTheViewerThatSharesAndGoesBack() throws Exception {
        image("a.png", 2048);
        image("b.png", 2048);
        MyCreationActivity gallery = gallery();
        assertEquals(2, ((GridLayoutManager) gallery.recyclerView.getLayoutManager()).getSpanCount());
        CreationViewerActivity viewer = open(gallery, 1);
        assertEquals(2, viewer.pager.getAdapter().getCount());
        viewer.findViewById(R.id.imgWhatsAppShare).performClick();
        Intent send = AppHost.nextStarted();
        // The WhatsApp button sends straight to com.whatsapp with the image as an EXTRA_STREAM
        // uri.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri path ends in the folder and file name, which shows that the image at index 1,
        // the one shown, was the one sent.
        assertTrue(uri.getPath().endsWith("/NamePoemMaker/" + new File(viewer.imagePaths.get(1)).getName()));

        viewer.findViewById(R.id.imgMoreShare).performClick();
        Intent chooser = AppHost.nextStarted();
        // More share wraps the same send intent, with the same uri, in a chooser that names no
        // package.
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNull(offered.getPackage());
        assertEquals(uri, offered.getParcelableExtra(Intent.EXTRA_STREAM));

        // After a swipe the shown image is the one sent.
        viewer.pager.setCurrentItem(0);
        viewer.findViewById(R.id.imgWhatsAppShare).performClick();
        Uri shown = AppHost.nextStarted().getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shown.getPath().endsWith("/" + new File(viewer.imagePaths.get(0)).getName()));

        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        assertOpens(MyCreationActivity.class);
    }

    @Test
    public void theGalleryKeepsImagesOver1KbWalkingTheListingBackwards() throws Exception {
        // Six files at 1025 bytes and g.jpg at exactly 1024. Only a.jpg, b.png, c.JPEG and
        // f.png.tmp are expected, so d.JPG, e.gif and the 1024-byte g.jpg are all left out.
        for (String name : new String[] {"a.jpg", "b.png", "c.JPEG", "d.JPG", "e.gif", "f.png.tmp"}) {
            image(name, 1025);
        }
        image("g.jpg", 1024);
        List<String> expected = new ArrayList<>();
        // The expected list keeps listFiles order and is then reversed, because the gallery walks
        // the listing from its end.
        for (File f : folder.listFiles()) {
            if (f.getName().matches("a.jpg|b.png|c.JPEG|f.png.tmp")) {
                expected.add(f.getPath());
            }
        }
        Collections.reverse(expected);
        assertEquals(View.GONE, gallery().noImageLayout.getVisibility());
        assertEquals(expected, MyCreationActivity.imagePaths);
    }

    @Test
    public void anEmptyGalleryShowsNoImageAndBackOpensTheMenu() {
        MyCreationActivity gallery = gallery();
        // With an empty folder the placeholder shows and the list is hidden. The back1 button
        // finishes the gallery and opens SplashActivity.
        assertEquals(View.VISIBLE, gallery.noImageLayout.getVisibility());
        assertEquals(View.GONE, gallery.recyclerView.getVisibility());
        gallery.findViewById(R.id.back1).performClick();
        assertTrue(gallery.isFinishing());
        assertOpens(SplashActivity.class);
    }

    @Test
    public void sharingToAMissingAppToastsIt() throws Exception {
        image("a.png", 2048);
        CreationViewerActivity viewer = open(gallery(), 0);
        // From here on, startActivity throws for an intent that no installed activity handles. The
        // Facebook share must catch that, show a toast and start nothing.
        shadowOf(ctx).checkActivities(true);
        viewer.findViewById(R.id.imgFbShare).performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void setWallpaperHandsTheShownImageToTheWallpaperService() throws Exception {
        // A real 300 x 200 PNG is needed because the check below reads the decoded bitmap's size.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "a.png"))) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CreationViewerActivity viewer = open(gallery(), 0);
        viewer.findViewById(R.id.iv_SetLWP).performClick();
        // ShadowWallpaperManager keeps the bitmap it was given, and its size must match the
        // file's.
        Bitmap wallpaper = Shadow.<ShadowWallpaperManager>extract(WallpaperManager.getInstance(ctx)).bitmap;
        assertEquals(300, wallpaper.getWidth());
        assertEquals(200, wallpaper.getHeight());
        assertEquals("Image set into WallPaper", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps delete, presses the given button of the latest AlertDialog, then idles the main looper
     * so work posted by the choice runs before the checks.
     */
    private static void delete(CreationViewerActivity viewer, int button) {
        viewer.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksThenDropsThePageAndAfterTheLastReturnsToTheGallery() throws Exception {
        image("a.png", 2048);
        image("b.png", 2048);
        CreationViewerActivity viewer = open(gallery(), 1);
        File first = new File(viewer.imagePaths.get(0));
        File second = new File(viewer.imagePaths.get(1));
        // Cancelling keeps both the file and both pages.
        delete(viewer, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(second.exists());
        assertEquals(2, viewer.pager.getAdapter().getCount());

        // Deleting the shown second image leaves one page and moves to page 0, and the viewer
        // stays open.
        delete(viewer, DialogInterface.BUTTON_POSITIVE);
        assertFalse(second.exists());
        assertEquals(1, viewer.pager.getAdapter().getCount());
        assertEquals(0, viewer.pager.getCurrentItem());
        assertFalse(viewer.isFinishing());

        // Deleting the last image finishes the viewer and reopens the gallery.
        delete(viewer, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertTrue(viewer.isFinishing());
        assertOpens(MyCreationActivity.class);
    }

    @Test
    public void withAdsTheClosedInterstitialOpensTheTappedCreation() throws Exception {
        image("a.png", 2048);
        image("b.png", 2048);
        // Runs once per network, resetting AppHost each time. RewardedAdHelper.ad is replaced by a
        // new h whose field a gets ad unit id "inter", matching adConfig.
        for (String network : new String[] {"admob", "fb"}) {
            AppHost.reset();
            AppHost.adConfig(network, "inter");
            RewardedAdHelper.ad = new h(ctx);
            RewardedAdHelper.ad.a.setAdUnitId("inter");
            MyCreationActivity gallery = gallery();
            // Before the tap, fb needs the gallery's own interstitial loaded and admob needs
            // RewardedAdHelper.ad.a() to return true. open() then checks that the viewer still
            // starts.
            assertTrue(network.equals("fb") ? gallery.interstitialAd.isAdLoaded() : RewardedAdHelper.ad.a());
            open(gallery, 1);
        }
    }

    @Test
    public void aLongPressQueuesAPositionThatHoldsTheOpeningBack() throws Exception {
        image("a.png", 2048);
        image("b.png", 2048);
        MyCreationActivity gallery = gallery();
        // The long press is consumed and queues position 0. After it, a tap on position 1 is
        // queued too, starts nothing and leaves the gallery open.
        assertTrue(thumb(gallery, 0).performLongClick());
        thumb(gallery, 1).performClick();
        assertNull(AppHost.nextStarted());
        assertFalse(gallery.isFinishing());
        assertEquals(Arrays.asList(0, 1), MyCreationActivity.positionsQueue);
    }
}
