/*
 * Compile-only stand-in (shrunk name) for the value that the first commit's consumer.b_2$1
 * captures; nothing in the app calls it, so it is empty.
 */
package com.facebook.imagepipeline.consumer;

public interface n {
}
