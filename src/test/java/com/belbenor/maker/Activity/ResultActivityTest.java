/*
 * Tests ResultActivity, which draws the name poem onto the chosen template. A Canvas shadow
 * records each drawText call's text, y and colour, so tests can check the drawn lines and their
 * positions against the activity's imageHeight. open() builds the intent from six extras after
 * granting storage, and render() waits for resultBitmap. The remaining tests cover saving,
 * sharing, back navigation and the permission request.
 */
package com.belbenor.maker.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import mynamepoemmaker.mynamemeaning.AppHost;
import mynamepoemmaker.mynamemeaning.R;

/**
 * LEGACY graphics mode sends drawing through ShadowLegacyCanvas, which TextCanvas extends. In
 * native mode the shadow would never see drawText.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ResultActivityTest.TextCanvas.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ResultActivityTest {

    /** Robolectric's canvas, also keeping each text drawn: text, y, colour. */
    @Implements(Canvas.class)
    public static class TextCanvas extends ShadowLegacyCanvas {
        /**
         * These lists are static because Robolectric creates the shadow instances. setUp clears
         * them before each test.
         */
        static final List<String> texts = new ArrayList<>();
        static final List<Integer> ys = new ArrayList<>();
        static final List<Integer> colors = new ArrayList<>();

        @Implementation
        @Override
        protected void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            ys.add((int) y);
            colors.add(paint.getColor());
            // It still calls the legacy canvas, so that canvas's own record of drawing stays
            // complete.
            super.drawText(text, x, y, paint);
        }
    }

    /**
     * Love's closing lines. The last text drawn is the name, a comma and a space, then any one of
     * these.
     */
    static final List<String> LOVE_LINES = Arrays.asList("I love you.", "you have my heart.", "forever and always.");

    @Before
    public void setUp() {
        AppHost.reset();
        TextCanvas.texts.clear();
        TextCanvas.ys.clear();
        TextCanvas.colors.clear();
    }

    static ResultActivity render(Intent intent) {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Waits up to 5000 ms until resultBitmap is set, so every line has been recorded before
        // the checks.
        assertTrue(AppHost.runUntil(() -> activity.resultBitmap != null, 5000));
        return activity;
    }

    static ResultActivity open(String name, String category, String color, String margin) {
        // Grants storage first, so the screen requests no permission; the save test checks this.
        AppHost.grantStorage();
        return render(new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("name", name).putExtra("category", category).putExtra("flurryimgname", "x1")
                .putExtra("bgimg", R.drawable.lovetemp1).putExtra("color", color).putExtra("margin", margin));
    }

    /** Love's default template (bottom70, black) through SecondActivity; normal screen: step 0.39 h / length + 2. */
    @Test
    public void annaInLoveIsDrawnOnTheTemplateAndBackOpensMain() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("category", "Love")).setup().get();
        ((EditText) second.findViewById(R.id.editname)).setText("Anna");
        second.findViewById(R.id.resultbtn).performClick();
        Intent started = AppHost.nextStarted();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        ResultActivity result = render(started);

        List<String> t = TextCanvas.texts;
        // The title is the name in upper case. Then each letter gets a line of three spaces and
        // its message, and a repeated letter repeats its message.
        assertEquals(Arrays.asList("ANNA", "A   Always in my heart", "N   Never apart", "N   Never apart",
                "A   Always in my heart"), t.subList(0, 5));
        assertEquals(6, t.size());
        assertTrue(t.get(5), t.get(5).startsWith("Anna, ") && LOVE_LINES.contains(t.get(5).substring(6)));
        // Worked example with imageHeight 1000: step = 390 / 4 + 2 = 99 and title = 100, so the
        // lines fall at 100, 204, 303, 402, 501 and 600. The first line sits 5 px plus one step
        // below the title.
        int step = (int) (result.imageHeight * 0.39) / 4 + 2;
        int title = (int) (result.imageHeight * 0.1);
        assertEquals(Arrays.asList(title, title + 5 + step, title + 5 + 2 * step, title + 5 + 3 * step,
                title + 5 + 4 * step, title + 5 + 5 * step), TextCanvas.ys);
        // The colour "black" draws every text, closing line included, as 0xff000000.
        for (int color : TextCanvas.colors) {
            assertEquals(0xff000000, color);
        }
        // The view shows the drawn copy, of the laid-out template's size.
        assertSame(result.resultBitmap, ((BitmapDrawable) result.bgImageView.getDrawable()).getBitmap());
        assertEquals(result.bgImageView.getWidth(), result.resultBitmap.getWidth());
        assertEquals(result.bgImageView.getHeight(), result.resultBitmap.getHeight());
        // Storage was not granted: write permission is asked for.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(result).getLastRequestedPermission().requestedPermissions);

        // Back from the result opens MainActivity, not SecondActivity.
        result.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    /** The space gets its own line with no message; the closing line drops it; title stays spaced. */
    @Test
    public void nameWithSpace() {
        open("Mary Ann", "Love", "white", "bottom70");
        List<String> t = TextCanvas.texts;
        // Ten texts: the title, eight letter lines (the space counts as one) and the closing line.
        assertEquals(10, t.size());
        assertEquals("MARY ANN", t.get(0));
        assertEquals("Y   Yours truly", t.get(4));
        // The space itself plus the three-space gap, with no message after it.
        assertEquals("    ", t.get(5));
        assertEquals("A   Always in my heart", t.get(6));
        assertTrue(t.get(9), t.get(9).startsWith("MaryAnn, ") && LOVE_LINES.contains(t.get(9).substring(9)));
        // The colour "white" draws the title as 0xffffffff.
        assertEquals(0xffffffff, (int) TextCanvas.colors.get(0));
    }

    /** Christmas (margin48: title at 0.48 h; short name: step 0.33 h / 5): a digit has no message. */
    @Test
    public void characterWithoutMessageDrawsAnEmptyMessage() {
        ResultActivity result = open("Bo7", "Christmas", "black", "margin48");
        List<String> t = TextCanvas.texts;
        // 7 has no message, so only the digit and three spaces are drawn.
        assertEquals(Arrays.asList("BO7", "B   Bells ringing bright", "O   Ornaments of gold", "7   "), t.subList(0, 4));
        assertTrue(t.get(4), t.get(4).startsWith("Bo7, ") && t.get(4).length() > 5);
        int title = (int) (result.imageHeight * 0.48);
        // Worked example with imageHeight 1000: title = 480 and step = 330 / 5 = 66, so the lines
        // fall at 556, 622, 688 and 754. Here the gap is 10 px and no 2 is added.
        int step = (int) (result.imageHeight * 0.33) / 5;
        assertEquals(Arrays.asList(title, title + 10 + step, title + 10 + 2 * step, title + 10 + 3 * step,
                title + 10 + 4 * step), TextCanvas.ys);
    }

    @Test
    public void saveWritesThePngIntoNamePoemMaker() {
        ResultActivity result = open("Anna", "Love", "black", "bottom70");
        // open() granted storage, so no permission was requested.
        assertNull(shadowOf(result).getLastRequestedPermission());
        result.saveButton.performClick();
        File[] files = new File(Environment.getExternalStorageDirectory(), "NamePoemMaker").listFiles();
        assertEquals(1, files.length);
        // The file name is digits followed by .png.
        assertTrue(files[0].getName().matches("\\d+\\.png"));
        assertTrue(files[0].length() > 0);
        assertEquals("Image saved sucessfully..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheImageFromTheMediaStoreWithTheText() {
        ResultActivity result = open("Anna", "Love", "black", "bottom70");
        // The host has no media provider: take the bytes of the first image inserted.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri first = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Whatever the share writes to that uri lands in stored, which must not be empty
        // afterwards.
        shadowOf(result.getContentResolver()).registerOutputStream(first, stored);
        result.shareButton.performClick();
        Intent send = AppHost.nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(first, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(stored.size() > 0);
        // The text is R.string.share, the name in quotes, R.string.share1, a space, a newline and
        // storeUrl.
        assertEquals(result.getString(R.string.share) + " 'Anna' " + result.getString(R.string.share1)
                + " \n" + result.storeUrl, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Share tapped before the poem is drawn: the media store takes no image, nothing is sent. */
    @Test
    public void shareBeforeTheImageIsDrawnSendsNothing() {
        AppHost.grantStorage();
        // Only create() runs, with no start, resume or layout, so resultBitmap has not been drawn
        // yet.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra("name", "Anna").putExtra("category", "Love").putExtra("bgimg", R.drawable.lovetemp1)
                        .putExtra("color", "black").putExtra("margin", "bottom70")).create().get();
        result.shareButton.performClick();
        assertNull(AppHost.nextStarted());
        assertEquals("Image could not be shared", ShadowToast.getTextOfLatestToast());
    }
}
