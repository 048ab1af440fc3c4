/*
 * Draws a circle filled with one colour, with white text centred in it, and reports size as both
 * its intrinsic width and height. Builder.buildRound is the only way to create one, since the
 * constructor is private. The text size is half of size, for example 48 gives 24.
 */
package crypto.bitslice;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A filled circle of one colour with a letter in it.
 */
public class LetterDrawable extends ShapeDrawable {
    private final String text;
    private final int size;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LetterDrawable(String text, int color, int size) {
        super(new OvalShape());
        this.text = text;
        this.size = size;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 2f);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // by half the text height, which centres it. For example, ascent -20 and descent 5 move it
        // down by 7.5.
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    public static class Builder {
        public LetterDrawable buildRound(String text, int color, int size) {
            return new LetterDrawable(text, color, size);
        }
    }
}
