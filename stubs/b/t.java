/*
 * Stand-in for the HTTP client's interceptor (b.t, shrunk name), adapted to an okhttp3
 * interceptor by b.v. a_2 is its chain: a() the request, a(request) proceeds with it.
 */
package b;

import java.io.IOException;

public interface t {
    aa a(a_2 chain) throws IOException;

    interface a_2 {
        y a();

        aa a(y request) throws IOException;
    }
}
