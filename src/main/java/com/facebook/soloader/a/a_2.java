package com.facebook.soloader.a;

public final class a_2 {
    private static b_2 a;

    /**
     * Only the first delegate is kept; later calls return without replacing it or throwing.
     */
    public static synchronized void a(b_2 delegate) {
        if (!a()) {
            b(delegate);
        }
    }

    private static synchronized boolean a() {
        return a != null;
    }

    private static synchronized void b(b_2 delegate) {
        if (a != null) {
            throw new IllegalStateException("Cannot re-initialize NativeLoader.");
        }
        a = delegate;
    }
}
