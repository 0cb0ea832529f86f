/*
 * Stand-in for the image pipeline's drawee hierarchy builder (com.facebook.d.f.b_2, shrunk name):
 * a(drawable) the progress bar, b() builds. The callers do not fix what a() does: it leaves the
 * builder as it is.
 */
package com.facebook.d.f;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class b_2 {
    private Drawable progressBar;

    public b_2(final Resources resources) {
    }

    public b_2 a() {
        return this;
    }

    public b_2 a(final Drawable progressBarDrawable) {
        this.progressBar = progressBarDrawable;
        return this;
    }

    public a b() {
        return new a(progressBar);
    }
}
