/*
 * Stand-in for the image pipeline's request builder (com.facebook.imagepipeline.n.c_2, shrunk
 * name): a(uri) starts one, a(resizeOptions) sets them, a() builds the request.
 */
package com.facebook.imagepipeline.n;

import android.net.Uri;

public class c_2 {
    private final Uri uri;
    private com.facebook.imagepipeline.e.e resizeOptions;

    private c_2(final Uri uri) {
        this.uri = uri;
    }

    public static c_2 a(final Uri uri) {
        return new c_2(uri);
    }

    public c_2 a(final com.facebook.imagepipeline.e.e options) {
        this.resizeOptions = options;
        return this;
    }

    public b_2 a() {
        return new b_2(uri, resizeOptions);
    }
}
