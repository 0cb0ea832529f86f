/*
 * Stand-in for the image pipeline's controller builder (shrunk name): a(oldController) the
 * controller it replaces (its id is kept), a(request) the picture, a(listener) the controller
 * listener, f() builds. The callers do not fix what d() does: it leaves the builder as it is.
 */
package com.facebook.d.a.a;

public class d {
    private final com.facebook.imagepipeline.f.g pipeline;
    private com.facebook.d.c.a_2 oldController;
    private com.facebook.imagepipeline.n.b_2 request;
    private com.facebook.d.c.c_2 listener;

    d(final com.facebook.imagepipeline.f.g pipeline) {
        this.pipeline = pipeline;
    }

    public d a(final com.facebook.d.c.a_2 controller) {
        this.oldController = controller;
        return this;
    }

    public d a(final com.facebook.imagepipeline.n.b_2 imageRequest) {
        this.request = imageRequest;
        return this;
    }

    public d a(final com.facebook.d.c.c_2 controllerListener) {
        this.listener = controllerListener;
        return this;
    }

    public d d() {
        return this;
    }

    public com.facebook.d.c.a_2 f() {
        return new com.facebook.d.c.a_2(oldController, pipeline, request, listener);
    }
}
