/*
 * Stand-in for the image pipeline's resize options (com.facebook.imagepipeline.e.e, shrunk name):
 * the size in pixels that a decoded picture needs.
 */
package com.facebook.imagepipeline.e;

public class e {
    public final int width;
    public final int height;

    public e(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
