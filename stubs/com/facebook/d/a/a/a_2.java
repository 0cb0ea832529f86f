/*
 * Stand-in for the image pipeline's entry point (com.facebook.d.a.a.a_2, shrunk name):
 * a(context, config) starts the pipeline; b() the factory; c() the pipeline; a() a controller
 * builder.
 */
package com.facebook.d.a.a;

import android.content.Context;

public class a_2 {
    public static void a(final Context context, final com.facebook.imagepipeline.f.h config) {
        com.facebook.imagepipeline.f.j.a(config);
    }

    public static com.facebook.imagepipeline.f.j b() {
        return com.facebook.imagepipeline.f.j.a();
    }

    public static com.facebook.imagepipeline.f.g c() {
        return b().pipeline();
    }

    public static d a() {
        return new d(c());
    }
}
