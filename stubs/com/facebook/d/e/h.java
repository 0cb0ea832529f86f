/*
 * Stand-in for the image pipeline's progress bar drawable (com.facebook.d.e.h, shrunk name): a grey
 * track along its bottom edge, filled in blue by its level (0..10000).
 */
package com.facebook.d.e;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The bar height (a fortieth of the bounds' height, at least 4 px) and both colours are fixed
 * here, while the library's progress bar drawable lets callers set them.
 */
public class h extends Drawable {
    private final Paint paint = new Paint();

    @Override
    public void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        final int top = bounds.bottom - Math.max(4, bounds.height() / 40);
        paint.setColor(0xFFCCCCCC);
        canvas.drawRect(bounds.left, top, bounds.right, bounds.bottom, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawRect(bounds.left, top, bounds.left + bounds.width() * getLevel() / 10000f, bounds.bottom, paint);
    }

    @Override
    protected boolean onLevelChange(final int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
