/*
 * Stand-in for the tracking client's track helper (org.piwik.sdk.f, shrunk name).
 * a() starts a tracking call; a(path) a screen view, whose a(title) sets its title and a(tracker)
 * sends it. b() the app download event: a says what it names, a(tracker) sends it once per app
 * version.
 */
package org.piwik.sdk;

public class f {
    public static f a() {
        return new f();
    }

    public a_2 a(final String path) {
        return new a_2(path);
    }

    public b_2 b() {
        return new b_2();
    }

    public static class a_2 {
        private final g trackMe = new g();

        a_2(final String path) {
            trackMe.a(e.URL_PATH, path);
        }

        public a_2 a(final String title) {
            trackMe.a(e.ACTION_NAME, title);
            return this;
        }

        public void a(final h tracker) {
            tracker.a(trackMe);
        }
    }

    public static class b_2 {
        public org.piwik.sdk.b_2.a_2 a = org.piwik.sdk.b_2.a_2.a;

        public void a(final h tracker) {
            tracker.trackDownload(a);
        }
    }
}
