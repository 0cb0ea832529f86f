/*
 * Stand-in for Guava's list helper (com.a.a.b.c_2, shrunk name); it hands on to Guava's
 * Lists.newArrayList: a(items) is a new, mutable copy.
 */
package com.a.a.b;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class c_2 {
    public static <E> ArrayList<E> a(final Iterable<? extends E> items) {
        return Lists.newArrayList(items);
    }
}
