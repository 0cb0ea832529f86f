/*
 * Stand-in for the image pipeline's drawee controller (com.facebook.d.c.a_2, shrunk name). Set on
 * a drawee view, it loads its request through the pipeline, shows the progress then the picture,
 * and calls its listener.
 */
package com.facebook.d.c;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * attach drives both the view and the listener from a single pipeline fetch.
 */
public class a_2 {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String id;
    private final com.facebook.imagepipeline.f.g pipeline;
    private final com.facebook.imagepipeline.n.b_2 request;
    private final c_2 listener;

    public a_2(final a_2 oldController, final com.facebook.imagepipeline.f.g pipeline,
               final com.facebook.imagepipeline.n.b_2 request, final c_2 listener) {
        this.id = oldController != null ? oldController.id : "controller_" + IDS.incrementAndGet();
        this.pipeline = pipeline;
        this.request = request;
        this.listener = listener;
    }

    /** Starts loading into the view. */
    public void attach(final com.facebook.d.i.e view) {
        if (listener != null) {
            listener.a(id, null);
        }
        view.showProgress(0f);
        pipeline.fetchDecoded(request).a(new com.facebook.c.b_2<Bitmap>() {
            @Override
            public void c(final com.facebook.c.c_2<Bitmap> dataSource) {
                view.showProgress(dataSource.f());
            }

            @Override
            public void d(final com.facebook.c.c_2<Bitmap> dataSource) {
                final Bitmap bitmap = dataSource.getResult();
                view.setImageBitmap(bitmap);
                if (listener != null) {
                    listener.a(id, new com.facebook.imagepipeline.j.e(bitmap.getWidth(), bitmap.getHeight()), null);
                }
            }

            // Failure here only reaches the listener and leaves the progress bar showing, while
            // the library's controller also puts the hierarchy into its failure state.
            @Override
            public void e(final com.facebook.c.c_2<Bitmap> dataSource) {
                if (listener != null) {
                    listener.b(id, dataSource.e());
                }
            }
        }, com.facebook.common.b.f.b());
    }
}
