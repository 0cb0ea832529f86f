/*
 * Stand-in for the image pipeline's data subscriber (com.facebook.c.b_2, shrunk name), called on
 * the executor it was subscribed with: c on progress, d on a new result, e on failure.
 */
package com.facebook.c;

public abstract class b_2<T> {
    public void c(final c_2<T> dataSource) {
    }

    public abstract void d(c_2<T> dataSource);

    public abstract void e(c_2<T> dataSource);
}
