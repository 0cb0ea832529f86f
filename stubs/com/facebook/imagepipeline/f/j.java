/*
 * Stand-in for the image pipeline's factory (com.facebook.imagepipeline.f.j, shrunk name): a() the
 * one started by a(config); c() the main file cache, e() the small-picture cache (a folder of its
 * own, "<name>_small"), both from the config's disk cache config.
 */
package com.facebook.imagepipeline.f;

public class j {
    private static j instance;

    final h config;
    final com.facebook.b.b.e mainCache;
    final com.facebook.b.b.e smallCache;
    final g pipeline;

    private j(final h config) {
        this.config = config;
        this.mainCache = config.diskCacheConfig.cache("");
        this.smallCache = config.diskCacheConfig.cache("_small");
        this.pipeline = new g(this);
    }

    public static synchronized void a(final h config) {
        instance = new j(config);
    }

    public static synchronized j a() {
        if (instance == null) {
            throw new IllegalStateException("The image pipeline is not started");
        }
        return instance;
    }

    public com.facebook.b.b.e c() {
        return mainCache;
    }

    public com.facebook.b.b.e e() {
        return smallCache;
    }

    public g pipeline() {
        return pipeline;
    }
}
