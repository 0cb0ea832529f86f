/*
 * Stand-in for the image pipeline's config (com.facebook.imagepipeline.f.h, shrunk name).
 * Builder a_2: n the network fetcher, l the disk cache config, f = downsample decoded pictures to
 * the request's resize options.
 */
package com.facebook.imagepipeline.f;

import android.content.Context;

public class h {
    final com.facebook.imagepipeline.b.a.a_2 fetcher;
    final com.facebook.b.b.c_2 diskCacheConfig;
    final boolean downsample;

    h(final a_2 builder) {
        this.fetcher = builder.n;
        this.diskCacheConfig = builder.l;
        this.downsample = builder.f;
    }

    public static a_2 a(final Context context) {
        return new a_2();
    }

    public static class a_2 {
        public com.facebook.imagepipeline.b.a.a_2 n;
        public com.facebook.b.b.c_2 l;
        public boolean f;

        public h a() {
            return new h(this);
        }
    }
}
