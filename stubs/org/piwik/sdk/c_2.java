/*
 * Stand-in for the tracking client's entry point (org.piwik.sdk.c_2, shrunk name): a(context) the
 * one instance for the application; a(boolean) opts out (true) or in, kept in SharedPreferences.
 */
package org.piwik.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    private static c_2 instance;

    final Context context;
    final SharedPreferences preferences;

    private c_2(final Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("org.piwik.sdk", Context.MODE_PRIVATE);
    }

    public static synchronized c_2 a(final Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }

    public void a(final boolean optOut) {
        preferences.edit().putBoolean("optOut", optOut).apply();
    }

    boolean isOptOut() {
        return preferences.getBoolean("optOut", false);
    }
}
