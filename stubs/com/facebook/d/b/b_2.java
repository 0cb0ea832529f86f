/*
 * Stand-in (shrunk name) for the call the app makes just before it starts the image pipeline. Its
 * callers do not fix what it does; it has no effect here.
 */
package com.facebook.d.b;

public class b_2 {
    public static void b() {
    }
}
