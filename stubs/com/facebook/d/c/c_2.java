/*
 * Stand-in for the image pipeline's controller listener (com.facebook.d.c.c_2, shrunk name):
 * a(id, callerContext) on submit, b(id, callerContext) on an intermediate image (never here),
 * a(id, imageInfo, animatable) on the final picture, b(id, throwable) on failure.
 */
package com.facebook.d.c;

import android.graphics.drawable.Animatable;

public interface c_2 {
    void a(String id, Object callerContext);

    void b(String id, Object callerContext);

    void a(String id, Object imageInfo, Animatable animatable);

    void b(String id, Throwable throwable);
}
