/*
 * Stand-in for the image pipeline's request (com.facebook.imagepipeline.n.b_2, shrunk name): a
 * picture's URI and its resize options; a(uri) a plain request.
 */
package com.facebook.imagepipeline.n;

import android.net.Uri;

public class b_2 {
    public final Uri uri;
    public final com.facebook.imagepipeline.e.e resizeOptions;

    b_2(final Uri uri, final com.facebook.imagepipeline.e.e resizeOptions) {
        this.uri = uri;
        this.resizeOptions = resizeOptions;
    }

    public static b_2 a(final Uri uri) {
        return new b_2(uri, null);
    }
}
