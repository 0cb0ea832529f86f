/*
 * Compile-only stand-in (shrunk name) for the native-library loader delegate that the first
 * commit's com.facebook.soloader.a.a_2 keeps; nothing in the app calls it, so it is empty.
 */
package com.facebook.soloader.a;

public interface b_2 {
}
