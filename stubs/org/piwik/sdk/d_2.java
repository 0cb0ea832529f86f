/*
 * Stand-in for the tracking client's application base (org.piwik.sdk.d_2, shrunk name): c() is
 * the app's one tracker, for the server URL a() and the site id b(), made on first use.
 */
package org.piwik.sdk;

import android.app.Application;

public abstract class d_2 extends Application {
    private h tracker;

    public abstract String a();

    public abstract Integer b();

    public synchronized h c() {
        if (tracker == null) {
            tracker = new h(c_2.a(this), a(), b());
        }
        return tracker;
    }
}
