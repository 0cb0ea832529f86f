/*
 * Stand-in for the HTTP client's response (b.aa, shrunk name); it holds an okhttp3.Response.
 */
package b;

import okhttp3.Response;

public class aa {
    final Response response;

    aa(final Response response) {
        this.response = response;
    }
}
