/*
 * Checks the app's analytics tracking under Robolectric: which queries are queued, when they are
 * sent, and how the tracking-mode setting changes the opt-out flag. A MockWebServer is set as the
 * HTTPS proxy for each test and answers every request with 403, so a send that reaches the network
 * is counted by getRequestCount while the tests expect the queue to keep its entries. queued
 * decodes the queued query strings so assertions can match plain text. chooseTrackingMode goes
 * through the settings screen's own listeners so a mode change takes the same path as a user's
 * choice.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * The application Robolectric created for this test; its onCreate has already run once before
     * the test body.
     */
    private final LaMaille app = (LaMaille) RuntimeEnvironment.getApplication();
    /** Stands as the HTTPS proxy: each dispatch that goes out reaches it first, and is refused. */
    private final MockWebServer proxy = new MockWebServer();

    @Before
    public void startProxy() throws Exception {
        proxy.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(403);
            }
        });
        proxy.start();
        System.setProperty("https.proxyHost", proxy.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getPort()));
        // Runs main-looper tasks left from application start before any test acts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopProxy() throws Exception {
        // Cleared first so no HTTPS request is routed to the proxy while it shuts down.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        proxy.shutdown();
    }

    private List<String> queued() {
        return app.c().d_4.queued().stream()
                .map(query -> URLDecoder.decode(query, StandardCharsets.UTF_8)).collect(Collectors.toList());
    }

    private boolean optedOut() {
        // Reads the flag straight from the stored preferences, showing what was persisted.
        return app.getSharedPreferences("org.piwik.sdk", Context.MODE_PRIVATE).getBoolean("optOut", false);
    }

    /** Chooses a tracking mode in the settings screen, as its list dialog does. */
    private void chooseTrackingMode(String mode) {
        // A fresh settings activity each call, as the user would open it.
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        ListPreference list = (ListPreference) settings.findPreference("prefPiwikMode");
        // The click listener runs first, as opening the dialog would, before the change listener
        // sees the new value.
        list.getOnPreferenceClickListener().onPreferenceClick(list);
        // The value is stored only when the change listener accepts it, as ListPreference does
        // after its dialog.
        if (list.getOnPreferenceChangeListener().onPreferenceChange(list, mode)) {
            list.setValue(mode);
        }
    }

    @Test
    public void modeTwoAtStartOptsInWithTheCustomVariablesAndTheDownloadAndSendsOnAnyNetwork() {
        // Mode 2 is stored and an opt-out flag left in place before startup, to check that startup
        // with mode 2 clears it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefPiwikMode", "2").commit();
        app.getSharedPreferences("org.piwik.sdk", Context.MODE_PRIVATE).edit().clear().putBoolean("optOut", true).commit();
        app.c().d_4.b();
        // Called by hand so startup runs again and reads these preferences.
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(optedOut());
        String download = queued().get(0);
        assertTrue(download, download.contains("download=http://net.pellano.lamaille:11/"));
        assertTrue(download, download.contains("\"1\":[\"loadImages\",\"true\"]"));
        assertTrue(download, download.contains("\"2\":[\"screenDensity\","));
        assertTrue(download, download.contains("\"3\":[\"appVersion\",\"1.1\"]"));
        assertTrue(download, download.contains("idsite=5"));

        AppUtilsTest.network(app, ConnectivityManager.TYPE_MOBILE);
        // On mobile data mode 2 still sends: exactly one request reaches the proxy, and after its
        // 403 dispatch returns false and the query stays queued.
        assertFalse(app.c().d_4.dispatch());
        assertEquals(1, proxy.getRequestCount());
        assertEquals(1, queued().size());

        // A second startup with the same app version must not queue the download event again.
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the download event goes once per version", 1, queued().size());
    }

    @Test
    public void aFicheQueuesItsScreenViewAndWhyItsPictureIsNotShown() {
        // Opening a fiche queues two entries in order: the screen view, then an event saying why
        // no picture is shown.
        DetailActivityTest.open("NEREIS");
        List<String> queued = queued();
        assertTrue(queued.toString(), queued.get(queued.size() - 2)
                .startsWith("?url=http://net.pellano.lamaille/fiche/nereis&action_name=nereis&idsite=5"));
        assertTrue(queued.get(queued.size() - 1)
                .startsWith("?e_c=Image not displayed&e_n=nereis&e_a=noImage&idsite=5"));

        // With picture loading turned off in settings, the event's action becomes disableInPref.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefLoadImages", false).commit();
        DetailActivityTest.open("BAR COMMUN");
        queued = queued();
        assertTrue(queued.get(queued.size() - 1)
                .startsWith("?e_c=Image not displayed&e_n=bar_commun&e_a=disableInPref&idsite=5"));
    }

    @Test
    public void choosingZeroOptsOutAndEmptiesTheQueueThenAFicheQueuesNothing() {
        DetailActivityTest.open("NEREIS");
        assertFalse(queued().isEmpty());

        // Choosing 0 must opt out and empty the queue at once.
        chooseTrackingMode("0");
        assertTrue(optedOut());
        assertTrue(queued().isEmpty());

        // After opting out, opening fiches queues nothing.
        DetailActivityTest.open("NEREIS");
        DetailActivityTest.open("BAR COMMUN");
        assertTrue(queued().isEmpty());
    }

    @Test
    public void choosingOneSendsOnlyOnWifi() {
        chooseTrackingMode("2");
        chooseTrackingMode("1");
        assertFalse(optedOut());
        // Lets work posted by the mode change finish before the queue is counted.
        shadowOf(Looper.getMainLooper()).idle();
        int queued = queued().size();
        assertTrue(queued > 0);

        // On mobile data, mode 1 makes no request at all, so the proxy count stays 0.
        AppUtilsTest.network(app, ConnectivityManager.TYPE_MOBILE);
        assertFalse(app.c().d_4.dispatch());
        assertEquals(0, proxy.getRequestCount());
        assertEquals(queued, queued().size());

        AppUtilsTest.network(app, ConnectivityManager.TYPE_WIFI);
        // On wifi one request goes out and is refused, so the queue keeps its size.
        assertFalse(app.c().d_4.dispatch());
        assertEquals(1, proxy.getRequestCount());
        assertEquals(queued, queued().size());
    }
}
