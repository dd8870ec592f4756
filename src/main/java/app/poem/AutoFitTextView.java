/*
 * A TextView that, when fitTextToBox is set, shrinks its own text after each draw until the last
 * line's baseline lies within the view's height.
 */
package app.poem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {
    public boolean fitTextToBox = false;

    public AutoFitTextView(Context context) {
        super(context);
    }

    // Shrinks the text until the last line fits into the view's height.
    public void fitText() {
        int height = getHeight();
        int lineCount = getLineCount();
        Rect rect = new Rect();
        getLineBounds(0, rect);
        // getLineBounds returns the baseline y of the given line, so this is how far down the last
        // line sits; rect only receives its bounds.
        int lineBounds = getLineBounds(lineCount - 1, rect);
        float textSize = getTextSize();
        // Steps of 5 px stop once the size drops below 8, so the result can go as low as 3 px: 23
        // gives 18, 13, 8, then 3.
        if (lineBounds > height && textSize >= 8.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 5.0f);
            fitText();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The check runs after the text has been drawn at its current size.
        if (this.fitTextToBox) {
            fitText();
        }
    }

    public void setFitTextToBox(Boolean isFitable) {
        fitTextToBox = isFitable;
    }
}
