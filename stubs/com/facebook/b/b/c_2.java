/*
 * Stand-in for the image pipeline's disk cache config (com.facebook.b.b.c_2, shrunk name).
 * Builder a_2: a the version, b the folder name, c the base folder supplier, d / e / f the max
 * sizes in bytes for normal / low / very low free disk space. k is kept but has no effect here:
 * the cache reads its folder directly each time instead of keeping an index of it.
 */
package com.facebook.b.b;

import android.content.Context;

import com.google.common.base.Supplier;

import java.io.File;

public class c_2 {
    final int version;
    final String name;
    final Supplier<File> base;
    final long maxSize;
    final long lowDiskMaxSize;
    final long veryLowDiskMaxSize;

    c_2(final a_2 builder) {
        this.version = builder.a;
        this.name = builder.b;
        this.base = builder.c;
        this.maxSize = builder.d;
        this.lowDiskMaxSize = builder.e;
        this.veryLowDiskMaxSize = builder.f;
    }

    public static a_2 a(final Context context) {
        return new a_2();
    }

    /** The file cache of this config in the folder named name + suffix. */
    public e cache(final String suffix) {
        return new e(this, new File(new File(base.get(), name + suffix), "v" + version));
    }

    public static class a_2 {
        public int a;
        public String b;
        public Supplier<File> c;
        public long d;
        public long e;
        public long f;
        public boolean k;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
