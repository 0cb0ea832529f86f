/*
 * Stand-in for the image pipeline's request priority (shrunk name). It has no effect here: the
 * pipeline fetches on one thread, in the order the requests come.
 */
package com.facebook.imagepipeline.e;

public enum d_2 {
    LOW,
    MEDIUM,
    HIGH
}
