/*
 * Stand-in for the JSON element (shrunk name); it holds a Gson JsonElement.
 * c() the value as text, e() is an array, f() is an object, g() as object, h() as array.
 */
package com.a.b;

import com.google.gson.JsonElement;

public class d {
    final JsonElement element;

    d(final JsonElement element) {
        this.element = element;
    }

    static d of(final JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonObject()) {
            return new e(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            return new a_2(element.getAsJsonArray());
        }
        return new d(element);
    }

    public String c() {
        return element.getAsString();
    }

    public boolean e() {
        return element.isJsonArray();
    }

    public boolean f() {
        return element.isJsonObject();
    }

    public e g() {
        return (e) this;
    }

    public a_2 h() {
        return (a_2) this;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
