/*
 * Compile-only stand-in for the native-library loader delegate that the first commit's
 * NativeLoader keeps; nothing in the app calls it, so it is empty.
 */
package com.facebook.soloader.nativeloader;

public interface NativeLoaderDelegate {
}
