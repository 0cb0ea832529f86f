/*
 * Stand-in for the image pipeline's supplier helper (com.facebook.common.d.l, shrunk name); it
 * hands on to Guava: a(value) supplies that value.
 */
package com.facebook.common.d;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class l {
    public static <T> Supplier<T> a(final T value) {
        return Suppliers.ofInstance(value);
    }
}
