/*
 * Stand-in for the image pipeline's network fetcher over the HTTP client
 * (com.facebook.imagepipeline.b.a.a_2, shrunk name). It fetches a picture with the client,
 * streaming the body into a disk cache and reporting progress (bytes read / content length).
 */
package com.facebook.imagepipeline.b.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {
    private final OkHttpClient client;

    public a_2(final OkHttpClient client) {
        this.client = client;
    }

    /** Fetches the request's picture into the cache under its key. */
    public void fetch(final com.facebook.imagepipeline.n.b_2 request, final com.facebook.b.b.e cache,
                      final com.facebook.b.a.c_2 key, final Consumer<Float> progress) throws IOException {
        final Request httpRequest = new Request.Builder().url(request.uri.toString()).build();
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.uri);
            }
            final long length = response.body().contentLength();
            final File temporary = cache.temporary();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temporary)) {
                final byte[] buffer = new byte[8192];
                long read = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (length > 0) {
                        progress.accept(Math.min(1f, (float) read / length));
                    }
                }
            } catch (IOException e) {
                temporary.delete();
                throw e;
            }
            cache.insert(key, temporary);
        }
    }
}
