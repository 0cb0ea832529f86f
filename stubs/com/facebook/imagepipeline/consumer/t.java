/*
 * Compile-only stand-in (shrunk name) for the type that the first commit's consumer.b_2$1
 * implements; nothing in the app calls it, so it is empty.
 */
package com.facebook.imagepipeline.consumer;

public interface t<T> {
}
