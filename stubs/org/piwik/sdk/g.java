/*
 * Stand-in for the tracking client's TrackMe (org.piwik.sdk.g, shrunk name): the parameters of one
 * tracking request, by query parameter.
 */
package org.piwik.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class g {
    final Map<e, String> values = new LinkedHashMap<>();

    public g a(final e parameter, final String value) {
        values.put(parameter, value);
        return this;
    }

    public g a(final e parameter, final float value) {
        return a(parameter, String.valueOf(value));
    }

    /** The request as a query string, "?name=value&...". */
    String query() {
        final StringBuilder query = new StringBuilder();
        for (final Map.Entry<e, String> value : values.entrySet()) {
            try {
                query.append(query.length() == 0 ? '?' : '&').append(value.getKey().key).append('=')
                        .append(URLEncoder.encode(value.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException never) {
                throw new AssertionError(never);
            }
        }
        return query.toString();
    }
}
