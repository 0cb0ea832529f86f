/*
 * Drives the picture prefetch screen under Robolectric against the local PictureServer, checking
 * its counters, size label, button label, per-row bars and the files left in the disk cache.
 * Screen wraps a freshly set-up activity and reads its views by the numeric ids the screen gives
 * them. picturesInCatalogue counts the catalogue entries that have an IMAGE, so expectations
 * follow the shipped data, and cachedFiles lists the .cnt files in the cache folder. Tests that
 * start a server keep it in pictures so the @After method closes it, and clears the proxy
 * properties, even when an assertion fails.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefetchImagesActivityTest {

    /**
     * Stays null in tests that never start a server, which stopServer checks.
     */
    private PictureServer pictures;

    @After
    public void stopServer() throws Exception {
        if (pictures != null) {
            pictures.close();
        }
    }

    /** The prefetch screen, with the views it adds: counts 1-4, size 5, button 6, bar 7, rows. */
    static final class Screen {
        final PrefetchImagesActivity activity;
        final RelativeLayout layout;

        Screen() {
            this(PrefetchImagesActivity.class);
        }

        Screen(Class<? extends PrefetchImagesActivity> type) {
            // setup runs create, start and resume, so the screen has built its views and read the
            // cache before the test looks.
            activity = Robolectric.buildActivity(type).setup().get();
            layout = activity.findViewById(R.id.prefetchImage);
        }

        String text(int id) {
            // Each of the ids 1 to 5 is read as a TextView; count parses the text, so it throws if
            // the view does not hold a plain integer.
            return ((TextView) layout.findViewById(id)).getText().toString();
        }

        int count(int id) {
            return Integer.parseInt(text(id));
        }

        Button button() {
            return layout.findViewById(6);
        }
    }

    static int picturesInCatalogue() throws Exception {
        // Reads the same jsondata.txt asset the app ships, so the expected total is not
        // hard-coded.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("jsondata.txt")) {
            JSONObject all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            int count = 0;
            for (Iterator<String> names = all.keys(); names.hasNext(); ) {
                // Each top-level key is one entry and counts only if it has an IMAGE field; three
                // entries of which two have IMAGE give 2.
                count += all.getJSONObject(names.next()).has("IMAGE") ? 1 : 0;
            }
            return count;
        }
    }

    static File[] cachedFiles() {
        // Only .cnt files are counted, so temporary download files in the folder are left out.
        File[] files = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "images/v3")
                .listFiles((dir, name) -> name.endsWith(".cnt"));
        // listFiles returns null when the folder does not exist yet, for example before any
        // download, and that reads as zero files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void downloadCountsCachesThenReopenedAllCachedThenClearEmptiesAll() throws Exception {
        // An empty refused set means every picture is served.
        pictures = new PictureServer(Set.of());
        AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_WIFI);
        int total = picturesInCatalogue();
        Screen screen = new Screen();
        assertEquals(total, screen.count(1));
        assertEquals(total, screen.count(2));
        assertEquals(0, screen.count(4));
        assertEquals("TÉLÉCHARGER LES IMAGES", screen.button().getText().toString());

        screen.button().performClick();
        // Waits on counter 4 because downloads finish on other threads and reach the views through
        // the main looper.
        PictureServer.waitFor(() -> screen.count(4) == total);
        assertEquals(0, screen.count(2));
        assertEquals(total, screen.count(3));
        assertEquals("EFFACER LE CACHE", screen.button().getText().toString());
        assertEquals(total, cachedFiles().length);
        // Integer division of the total bytes by 1048576 gives whole MiB; 40 pictures of 270000
        // bytes make 10800000 bytes, shown as 10 Mo.
        assertEquals((long) total * pictures.picture.length / 1048576 + " Mo", screen.text(5));
        // One request per picture, so none was fetched twice.
        assertEquals(total, pictures.server.getRequestCount());
        for (int i = 0; i < total; i++) {
            // takeRequest returns the recorded requests in order and would block if fewer had been
            // made; the count check above rules that out.
            RecordedRequest request = pictures.server.takeRequest();
            assertTrue(request.getHeader("User-Agent").endsWith("LaMaille/1.1"));
            assertEquals("image/webp,image/*,*/*;q=0.8", request.getHeader("Accept"));
        }

        // A new activity reads the cache from disk, showing the cached state outlives the first
        // screen.
        Screen reopened = new Screen();
        assertEquals(total, reopened.count(4));
        assertEquals(0, reopened.count(2));
        assertEquals("EFFACER LE CACHE", reopened.button().getText().toString());

        // The same button now clears, and the checks that follow run with no wait, so clearing is
        // done synchronously on the click.
        reopened.button().performClick();
        assertEquals(total, reopened.count(2));
        assertEquals(0, reopened.count(4));
        assertEquals("0 Mo", reopened.text(5));
        assertEquals(0, cachedFiles().length);
        assertEquals("TÉLÉCHARGER LES IMAGES", reopened.button().getText().toString());
    }

    @Test
    public void offlineOrOnANetworkThePreferenceRefusesThereIsNoConnection() {
        // -1 as network type stands for no connection, and the button must say so.
        AppUtilsTest.network(RuntimeEnvironment.getApplication(), -1);
        assertEquals("PAS DE CONNEXION", new Screen().button().getText().toString());

        // Mobile data alone also gives no connection until prefImageNetwork is set to 1, after
        // which a new screen on the same network offers the download.
        AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_MOBILE);
        assertEquals("PAS DE CONNEXION", new Screen().button().getText().toString());

        // commit writes synchronously, so the next Screen reads the new value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefImageNetwork", "1").commit();
        assertEquals("TÉLÉCHARGER LES IMAGES", new Screen().button().getText().toString());
    }

    @Test
    public void aRefusedPictureStaysPendingAndItsBarTurnsRed() throws Exception {
        // Only this path gets a 404; every other picture is served.
        pictures = new PictureServer(Set.of("/images/bar_commun.jpg"));
        AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_WIFI);
        int total = picturesInCatalogue();
        Screen screen = new Screen();
        screen.button().performClick();
        // Both conditions together show every request was answered and all pictures but the
        // refused one are cached.
        PictureServer.waitFor(() -> pictures.server.getRequestCount() == total && screen.count(4) == total - 1);
        // Row bars follow the bar (id 7) in name order; BAR COMMUN's picture is the fourth.
        ProgressBar barCommun = screen.layout.findViewById(7 + 4);
        LayerDrawable layers = (LayerDrawable) barCommun.getProgressDrawable();
        // The red tint is applied after the failure is handled, so it is awaited separately, using
        // layer 0 as the sign.
        PictureServer.waitFor(() -> layers.getDrawable(0).getColorFilter() != null);
        for (int i = 0; i < layers.getNumberOfLayers(); i++) {
            // Every layer, not just the first, must carry a red SRC_IN filter.
            assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), layers.getDrawable(i).getColorFilter());
        }
        // The refused picture stays counted in counter 2 and leaves no file in the cache.
        assertEquals(1, screen.count(2));
        assertEquals(total - 1, cachedFiles().length);
    }

    @Test
    public void clearedWhereThePolicyRefusesTheButtonStaysWithNoConnection() throws Exception {
        pictures = new PictureServer(Set.of());
        AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_WIFI);
        Screen online = new Screen();
        online.button().performClick();
        // Counter 2 at zero means every picture is cached before the network goes away.
        PictureServer.waitFor(() -> online.count(2) == 0);

        AppUtilsTest.network(RuntimeEnvironment.getApplication(), -1);
        Screen offline = new Screen();
        // Starting fully cached, the first click clears the cache, bringing counter 2 back to the
        // full count shown in counter 1.
        offline.button().performClick();
        assertEquals(online.count(1), offline.count(2));
        assertEquals("PAS DE CONNEXION", offline.button().getText().toString());
        // A second click with no connection must leave the label unchanged, so it does not start a
        // download.
        offline.button().performClick();
        assertEquals("PAS DE CONNEXION", offline.button().getText().toString());
    }

    /** The prefetch screen where the catalogue can't be opened. */
    public static final class NoCatalogue extends PrefetchImagesActivity {
        @Override
        public AssetManager getAssets() {
            // An AssetManager built empty has no jsondata.txt, so the screen's attempt to open the
            // catalogue fails.
            return new AssetManager.Builder().build();
        }
    }

    @Test
    public void aCatalogueThatCantBeReadOpensTheScreenWithNothingToDownload() {
        // The screen must still open; with nothing to download, its button shows the clear label.
        Screen screen = new Screen(NoCatalogue.class);
        assertEquals(0, screen.count(1));
        assertEquals(0, screen.count(2));
        assertEquals("EFFACER LE CACHE", screen.button().getText().toString());
    }
}
