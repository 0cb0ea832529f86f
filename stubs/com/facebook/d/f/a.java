/*
 * Stand-in for the image pipeline's drawee hierarchy (shrunk name): what a drawee view shows while
 * its picture loads.
 */
package com.facebook.d.f;

import android.graphics.drawable.Drawable;

public class a {
    public final Drawable progressBar;

    a(final Drawable progressBar) {
        this.progressBar = progressBar;
    }
}
