/*
 * Stand-in for the JSON array (com.a.b.a_2, shrunk name); it holds a Gson JsonArray.
 * a() its size, a(index) an element.
 */
package com.a.b;

import com.google.gson.JsonArray;

public class a_2 extends d {
    a_2(final JsonArray array) {
        super(array);
    }

    public int a() {
        return element.getAsJsonArray().size();
    }

    public d a(final int index) {
        return d.of(element.getAsJsonArray().get(index));
    }
}
