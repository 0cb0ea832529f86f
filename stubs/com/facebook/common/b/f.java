/*
 * Stand-in for the image pipeline's executors (com.facebook.common.b.f, shrunk name): b() runs
 * each task on the main thread.
 */
package com.facebook.common.b;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class f {
    public static Executor b() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }
}
