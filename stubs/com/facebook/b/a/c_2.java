/*
 * Stand-in for the image pipeline's cache key (com.facebook.b.a.c_2, shrunk name): the key of a
 * picture's URI, and the name of its file in a disk cache.
 */
package com.facebook.b.a;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class c_2 {
    private final String uri;

    public c_2(final String uri) {
        this.uri = uri;
    }

    public String fileName() {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-1").digest(uri.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest)) + ".cnt";
        } catch (NoSuchAlgorithmException never) {
            throw new AssertionError(never);
        }
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof c_2 && ((c_2) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
