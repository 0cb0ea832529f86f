/*
 * Stand-in for the HTTP client (b.v, shrunk name); it hands on to OkHttp (okhttp3.OkHttpClient).
 * new v(builder) takes over the builder's interceptors e: each b.t is adapted to an okhttp3
 * interceptor, so it runs on every request this client sends.
 */
package b;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class v {
    public final OkHttpClient client;

    public v(final a_2 builder) {
        final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        for (final t interceptor : builder.e) {
            okBuilder.addInterceptor(chain -> interceptor.a(new t.a_2() {
                @Override
                public y a() {
                    return new y(chain.request());
                }

                @Override
                public aa a(final y request) throws java.io.IOException {
                    return new aa(chain.proceed(request.request));
                }
            }).response);
        }
        this.client = okBuilder.build();
    }

    /** Builder: e holds the interceptors. */
    public static class a_2 {
        public final List<t> e = new ArrayList<>();
    }
}
