/*
 * Stand-in for the image pipeline's image info (com.facebook.imagepipeline.j.e, shrunk name): the
 * size of a decoded picture.
 */
package com.facebook.imagepipeline.j;

public class e {
    public final int width;
    public final int height;

    public e(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
