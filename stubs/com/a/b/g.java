/*
 * Stand-in for the JSON parser (com.a.b.g, shrunk name); it hands on to Gson's JsonParser.
 */
package com.a.b;

import com.google.gson.JsonParser;

public class g {
    /** Parses a JSON text. */
    public d a(final String json) {
        return d.of(JsonParser.parseString(json));
    }
}
