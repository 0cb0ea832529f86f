/*
 * Stand-in for the tracking client's dispatcher (shrunk name). It holds the queued requests and
 * sends them to the tracker URL in one POST, {"requests": [...]}, gzip-compressed when j is true.
 * b() forgets every queued request. A dispatch sends nothing while opted out, offline, or off
 * Wi-Fi in WIFI_ONLY mode, and keeps what could not be sent.
 */
package org.piwik.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class i {
    public boolean j;

    org.piwik.sdk.a.a_2 mode = org.piwik.sdk.a.a_2.ALWAYS;

    private final h tracker;
    private final String url;
    private final List<String> requests = new ArrayList<>();
    /** One automatic dispatch per process: the tracker that set it last. */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        final Thread thread = new Thread(r, "piwik-dispatch");
        thread.setDaemon(true);
        return thread;
    });
    private static ScheduledFuture<?> scheduled;

    i(final h tracker, final String url) {
        this.tracker = tracker;
        this.url = url;
    }

    public synchronized void b() {
        requests.clear();
    }

    synchronized void queue(final String query) {
        requests.add(query);
    }

    /** The queued requests, oldest first. */
    public synchronized List<String> queued() {
        return new ArrayList<>(requests);
    }

    void schedule(final long interval) {
        synchronized (i.class) {
            if (scheduled != null) {
                scheduled.cancel(false);
                scheduled = null;
            }
            if (interval > 0) {
                scheduled = TIMER.scheduleWithFixedDelay(this::dispatch, interval, interval, TimeUnit.MILLISECONDS);
            }
        }
    }

    /** Sends the queued requests; true when the queue was sent (or empty). */
    public boolean dispatch() {
        final List<String> batch = queued();
        if (batch.isEmpty()) {
            return true;
        }
        final ConnectivityManager connectivity = (ConnectivityManager)
                tracker.piwik.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (tracker.piwik.isOptOut() || network == null || !network.isConnected()
                || (mode == org.piwik.sdk.a.a_2.WIFI_ONLY && network.getType() != ConnectivityManager.TYPE_WIFI)) {
            return false;
        }
        try {
            final byte[] body = new JSONObject().put("requests", new JSONArray(batch)).toString()
                    .getBytes(StandardCharsets.UTF_8);
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (j) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = j ? new GZIPOutputStream(connection.getOutputStream())
                    : connection.getOutputStream()) {
                out.write(body);
            }
            final int status = connection.getResponseCode();
            connection.disconnect();
            if (status / 100 != 2) {
                Log.w("PIWIK", "Dispatch refused: HTTP " + status);
                return false;
            }
        } catch (IOException | org.json.JSONException e) {
            Log.w("PIWIK", "Dispatch failed: " + e);
            return false;
        }
        synchronized (this) {
            requests.subList(0, Math.min(batch.size(), requests.size())).clear();
        }
        Log.i("PIWIK", "Dispatched " + batch.size() + " requests");
        return true;
    }
}
