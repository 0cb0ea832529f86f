/*
 * Stand-in for the tracking client's tracker (org.piwik.sdk.h, shrunk name). The tracking server
 * is not rebuilt: requests go to the URL the app names.
 * a(mode) the dispatch mode; a(interval) the automatic dispatch interval in ms (-1: none);
 * a(slot, name, value) a visit custom variable sent with every request; a(trackMe) queues one
 * request, built from the TrackMe plus the site id and the custom variables, and logs it under
 * the tag "PIWIK". d_4 is its dispatcher. An opted-out tracker queues nothing. The app download
 * event (f.b_2) goes through it once per app version.
 */
package org.piwik.sdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class h {
    public final i d_4;

    final c_2 piwik;
    private final int siteId;
    private final Map<Integer, String[]> customVariables = new TreeMap<>();

    h(final c_2 piwik, final String url, final int siteId) {
        this.piwik = piwik;
        this.siteId = siteId;
        this.d_4 = new i(this, url);
    }

    public void a(final org.piwik.sdk.a.a_2 mode) {
        d_4.mode = mode;
    }

    public void a(final long interval) {
        d_4.schedule(interval);
    }

    public synchronized void a(final int slot, final String name, final String value) {
        customVariables.put(slot, new String[]{name, value});
    }

    public synchronized void a(final g trackMe) {
        if (piwik.isOptOut()) {
            return;
        }
        final String path = trackMe.values.get(e.URL_PATH);
        if (path != null && path.startsWith("/")) {
            trackMe.a(e.URL_PATH, "http://" + piwik.context.getPackageName() + path);
        }
        trackMe.a(e.SITE_ID, String.valueOf(siteId));
        trackMe.a(e.RECORD, "1");
        if (!customVariables.isEmpty()) {
            final JSONObject variables = new JSONObject();
            try {
                for (final Map.Entry<Integer, String[]> variable : customVariables.entrySet()) {
                    variables.put(String.valueOf(variable.getKey()),
                            new JSONArray().put(variable.getValue()[0]).put(variable.getValue()[1]));
                }
            } catch (JSONException never) {
                throw new AssertionError(never);
            }
            trackMe.a(e.VISIT_SCOPE_CUSTOM_VARIABLES, variables.toString());
        }
        final String query = trackMe.query();
        Log.i("PIWIK", "Queued " + query);
        d_4.queue(query);
    }

    /**
     * The app download event, once per app version. It is queued once the main thread is done with
     * its current work, so the custom variables that the app sets next go with it.
     */
    void trackDownload(final org.piwik.sdk.b_2.a_2 extra) {
        new Handler(Looper.getMainLooper()).post(() -> queueDownload(extra));
    }

    private void queueDownload(final org.piwik.sdk.b_2.a_2 extra) {
        final PackageManager packageManager = piwik.context.getPackageManager();
        final String packageName = piwik.context.getPackageName();
        final PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        final String done = "downloaded:" + info.versionCode;
        if (piwik.isOptOut() || piwik.preferences.getBoolean(done, false)) {
            return;
        }
        String url = "http://" + packageName + ":" + info.versionCode + "/";
        final String installer = packageManager.getInstallerPackageName(packageName);
        if (extra == org.piwik.sdk.b_2.a_2.b && installer != null) {
            url += installer;
        }
        a(new g().a(e.URL_PATH, url).a(e.DOWNLOAD, url).a(e.ACTION_NAME, "application/downloaded"));
        piwik.preferences.edit().putBoolean(done, true).apply();
    }
}
