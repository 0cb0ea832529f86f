/*
 * Stand-in for the image pipeline's cache key factory (com.facebook.imagepipeline.d.j, shrunk
 * name): a() the factory, a(request) the key of the request's URI.
 */
package com.facebook.imagepipeline.d;

public class j {
    private static final j INSTANCE = new j();

    public static j a() {
        return INSTANCE;
    }

    public com.facebook.b.a.c_2 a(final com.facebook.imagepipeline.n.b_2 request) {
        return new com.facebook.b.a.c_2(request.uri.toString());
    }
}
