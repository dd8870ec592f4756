package app.poem;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The title view shrinks its text while drawn until its last line fits its height. */
@RunWith(RobolectricTestRunner.class)
public class AutoFitTextViewTest {

    /** Lays the view out in a 100 x 10 px box and draws it four times; returns each text size. */
    private List<Float> drawFourTimes(boolean fit) {
        AutoFitTextView view = new AutoFitTextView(RuntimeEnvironment.getApplication());
        view.setText("ROSES ARE RED\nVIOLETS ARE BLUE\nSUGAR IS SWEET");
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);
        view.setFitTextToBox(fit);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888));
        List<Float> sizes = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 100, 10);
            view.draw(canvas);
            sizes.add(view.getTextSize());
        }
        return sizes;
    }

    @Test
    public void shrinksInFivePixelStepsAndStopsBelowEight() {
        assertEquals(List.of(15f, 10f, 5f, 5f), drawFourTimes(true));
    }

    @Test
    public void keepsItsSizeWithoutFitTextToBox() {
        assertEquals(List.of(20f, 20f, 20f, 20f), drawFourTimes(false));
    }
}
