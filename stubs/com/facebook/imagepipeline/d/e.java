/*
 * Stand-in for the image pipeline's disk cache as the pipeline holds it (shrunk name): a()
 * empties it.
 */
package com.facebook.imagepipeline.d;

public class e {
    private final com.facebook.b.b.e files;

    public e(final com.facebook.b.b.e files) {
        this.files = files;
    }

    public void a() {
        files.clear();
    }
}
