/*
 * Stand-in for the JSON object (com.a.b.e, shrunk name); it holds a Gson JsonObject, whose keys
 * keep document order. a(key) has the key, a() the keys, b(key) the value (null when absent),
 * c(key) the value as an object.
 */
package com.a.b;

import com.google.gson.JsonObject;

import java.util.Set;

public class e extends d {
    e(final JsonObject object) {
        super(object);
    }

    public boolean a(final String key) {
        return element.getAsJsonObject().has(key);
    }

    public Set<String> a() {
        return element.getAsJsonObject().keySet();
    }

    public d b(final String key) {
        return d.of(element.getAsJsonObject().get(key));
    }

    public e c(final String key) {
        return (e) b(key);
    }
}
