/*
 * Fills the even ninths of its bounds with five bars of one paint; setAlpha and setColorFilter
 * change that paint.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the SpinKit library's wave drawable, which no registry serves: five still bars
 * in one colour, with no animation.
 */
public class Wave extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Wave() {
        paint.setColor(0xFFE65100);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float bar = b.width() / 9f;
        for (int i = 0; i < 5; i++) {
            canvas.drawRect(b.left + 2 * i * bar, b.top, b.left + (2 * i + 1) * bar, b.bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
