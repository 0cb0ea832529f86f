/*
 * Keeps one process-wide loader delegate: initIfUninitialized installs the given delegate only
 * while none is set, so later calls are ignored rather than failing.
 */
package com.facebook.soloader.nativeloader;

public final class NativeLoader {
    private static NativeLoaderDelegate sDelegate;

    public static synchronized void initIfUninitialized(NativeLoaderDelegate delegate) {
        if (!isInitialized()) {
            init(delegate);
        }
    }

    private static synchronized boolean isInitialized() {
        return sDelegate != null;
    }

    private static synchronized void init(NativeLoaderDelegate delegate) {
        if (sDelegate != null) {
            throw new IllegalStateException("Cannot re-initialize NativeLoader.");
        }
        // A null delegate leaves the loader uninitialized, so a later call can still install one.
        sDelegate = delegate;
    }
}
