/*
 * Stand-in for the image pipeline (com.facebook.imagepipeline.f.g, shrunk name), fetching on one
 * background thread. a(request, callerContext, priority) prefetches to the disk cache; a(request)
 * says whether the decoded picture is in the memory cache; a() clears the memory cache; b and c
 * are the main and small disk caches. fetchDecoded loads through the memory cache, the disk cache
 * and the network.
 */
package com.facebook.imagepipeline.f;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures one request at a time, trying memory first, then disk, then the network.
 */
public class g {
    public final com.facebook.imagepipeline.d.e b;
    public final com.facebook.imagepipeline.d.e c;

    private final j factory;
    /**
     * The memory cache has a fixed 32 MiB budget, counted in bitmap bytes, while the library sizes
     * its bitmap cache from the device's memory.
     */
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(32 * 1024 * 1024) {
        @Override
        protected int sizeOf(final String key, final Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Everything runs on one thread, and equal requests are not merged as they are in the library;
     * a repeat of a request that succeeded finds its file already on disk.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "image-pipeline");
        thread.setDaemon(true);
        return thread;
    });

    g(final j factory) {
        this.factory = factory;
        this.b = new com.facebook.imagepipeline.d.e(factory.mainCache);
        this.c = new com.facebook.imagepipeline.d.e(factory.smallCache);
    }

    public void a() {
        memoryCache.evictAll();
    }

    public boolean a(final com.facebook.imagepipeline.n.b_2 request) {
        return memoryCache.get(memoryKey(request)) != null;
    }

    public com.facebook.c.c_2<Void> a(final com.facebook.imagepipeline.n.b_2 request, final Object callerContext,
                                      final com.facebook.imagepipeline.e.d_2 priority) {
        final com.facebook.c.c_2<Void> dataSource = new com.facebook.c.c_2<>();
        executor.execute(() -> {
            try {
                toDisk(request, dataSource);
                dataSource.setResult(null);
            } catch (IOException | RuntimeException e) {
                dataSource.setFailure(e);
            }
        });
        return dataSource;
    }

    /** The decoded picture of the request, from memory, disk or network. */
    public com.facebook.c.c_2<Bitmap> fetchDecoded(final com.facebook.imagepipeline.n.b_2 request) {
        final com.facebook.c.c_2<Bitmap> dataSource = new com.facebook.c.c_2<>();
        final Bitmap cached = memoryCache.get(memoryKey(request));
        if (cached != null) {
            dataSource.setResult(cached);
            return dataSource;
        }
        executor.execute(() -> {
            try {
                final Bitmap bitmap = decode(toDisk(request, dataSource), request.resizeOptions);
                memoryCache.put(memoryKey(request), bitmap);
                dataSource.setResult(bitmap);
            } catch (IOException | RuntimeException e) {
                dataSource.setFailure(e);
            }
        });
        return dataSource;
    }

    private File toDisk(final com.facebook.imagepipeline.n.b_2 request, final com.facebook.c.c_2<?> dataSource)
            throws IOException {
        final com.facebook.b.a.c_2 key = com.facebook.imagepipeline.d.j.a().a(request);
        // Only the main disk cache is read or written, so the small cache c is never filled here,
        // though the library can send requests to it.
        if (!factory.mainCache.c(key)) {
            factory.config.fetcher.fetch(request, factory.mainCache, key, dataSource::setProgress);
        }
        return factory.mainCache.file(key);
    }

    private Bitmap decode(final File file, final com.facebook.imagepipeline.e.e resize) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        if (factory.config.downsample && resize != null) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= resize.width
                    && options.outHeight / (options.inSampleSize * 2) >= resize.height) {
                options.inSampleSize *= 2;
            }
        }
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        return bitmap;
    }

    private static String memoryKey(final com.facebook.imagepipeline.n.b_2 request) {
        final com.facebook.imagepipeline.e.e resize = request.resizeOptions;
        return request.uri + (resize == null ? "" : "#" + resize.width + "x" + resize.height);
    }
}
