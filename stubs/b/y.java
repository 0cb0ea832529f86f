/*
 * Stand-in for the HTTP client's request (shrunk name); it holds an okhttp3.Request. a() gives a
 * builder: a(name, value) sets a header, b(name, value) adds one, a() builds the request.
 */
package b;

import okhttp3.Request;

public class y {
    final Request request;

    y(final Request request) {
        this.request = request;
    }

    public a_2 a() {
        return new a_2(request.newBuilder());
    }

    public static class a_2 {
        private final Request.Builder builder;

        a_2(final Request.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(final String name, final String value) {
            builder.header(name, value);
            return this;
        }

        public a_2 b(final String name, final String value) {
            builder.addHeader(name, value);
            return this;
        }

        public y a() {
            return new y(builder.build());
        }
    }
}
