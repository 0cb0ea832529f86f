/*
 * Stand-in for the image pipeline's file cache (shrunk name): one file per cache key in its
 * folder. a() its size in bytes, b() its max size in bytes (by the free disk space), c(key) has the
 * key. Past the max size, the oldest files are evicted.
 */
package com.facebook.b.b;

import java.io.File;
import java.io.IOException;

public class e {
    private final c_2 config;
    private final File folder;

    e(final c_2 config, final File folder) {
        this.config = config;
        this.folder = folder;
    }

    private File[] files() {
        final File[] files = folder.listFiles(file -> file.isFile() && file.getName().endsWith(".cnt"));
        return files == null ? new File[0] : files;
    }

    public synchronized long a() {
        return size(files());
    }

    private static long size(final File[] files) {
        long size = 0;
        for (final File file : files) {
            size += file.length();
        }
        return size;
    }

    public long b() {
        File existing = folder;
        while (!existing.exists() && existing.getParentFile() != null) {
            existing = existing.getParentFile();
        }
        final long free = existing.getUsableSpace();
        if (free >= config.maxSize) {
            return config.maxSize;
        }
        return free >= config.lowDiskMaxSize ? config.lowDiskMaxSize : config.veryLowDiskMaxSize;
    }

    public boolean c(final com.facebook.b.a.c_2 key) {
        return file(key).isFile();
    }

    public File file(final com.facebook.b.a.c_2 key) {
        return new File(folder, key.fileName());
    }

    /** A new temporary file in the cache folder, to be stored under a key with insert. */
    public File temporary() throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        return File.createTempFile("fetch", ".tmp", folder);
    }

    /** Stores the temporary file under the key, then evicts the oldest files past the max size. */
    public synchronized void insert(final com.facebook.b.a.c_2 key, final File temporary) throws IOException {
        final File target = file(key);
        if (!temporary.renameTo(target)) {
            throw new IOException("Cannot store " + target);
        }
        final File[] files = files();
        java.util.Arrays.sort(files, (x, y) -> Long.compare(x.lastModified(), y.lastModified()));
        long size = size(files);
        final long max = b();
        for (int i = 0; size > max && i < files.length; i++) {
            if (!files[i].equals(target)) {
                size -= files[i].length();
                files[i].delete();
            }
        }
    }

    /** Deletes every file. */
    public synchronized void clear() {
        for (final File file : files()) {
            file.delete();
        }
    }
}
