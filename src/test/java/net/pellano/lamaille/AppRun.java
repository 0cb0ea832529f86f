/*
 * Drives the real app under Robolectric. launch() finds the launcher activity through the package
 * manager and takes it through its whole lifecycle. Each test then acts on the screen, prints
 * titles and rows, and hands the activity to screenshot(). The fiche steps use
 * DetailActivityTest.open and lines, and the picture run uses AppUtilsTest's network switch and
 * PrefetchImagesActivityTest's Screen. A setting committed in one step, such as the pictures
 * switch in fiches, applies to the activities opened after it in the same test.
 */
package net.pellano.lamaille;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app as a device would, under Robolectric (README: "Run the app"): the manifest's
 * application, then its launcher activity. Prints what the screen shows and saves a screenshot
 * under target/screenshots/. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    static void screenshot(Activity activity, String name) throws Exception {
        // Pending main-looper work runs first so that layout is done; Bitmap.createBitmap throws
        // on a zero width or height, which an unmeasured decor view would give.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // With the @Config qualifiers, 360 by 640 dp at xhdpi (density 2), a full-screen decor
        // view gives a 720 by 1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The path is relative to the working directory; if the folder cannot be made, the
        // FileOutputStream below throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    static MainActivity launch() throws Exception {
        // Sends android.util.Log output to standard output, so the app's own log lines appear
        // among the printed screen contents.
        ShadowLog.stream = System.out;
        // Uses whichever activity the manifest marks as launcher; the cast below throws
        // ClassCastException if that activity is not MainActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return (MainActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Title: " + activity.getActionBar().getTitle());
        ListView list = activity.findViewById(R.id.especeList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + list.getAdapter().getItem(i));
        }
        screenshot(activity, "main");
    }

    /** Taps the home button: the drawer opens over the list. */
    @Test
    public void drawer() throws Exception {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Nothing draws in this run, so computeScroll is called by hand after each 16 ms step to
        // move the drawer's settling; 120 steps advance the clock by about 1.9 seconds.
        for (int frame = 0; frame < 120; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        System.out.println("Title: " + activity.getActionBar().getTitle());
        screenshot(activity, "drawer");
    }

    /** Prints a fiche's lines, then screenshots its top and, scrolled, its bottom. */
    static void showFiche(String espece, String name) throws Exception {
        DetailActivity fiche = DetailActivityTest.open(espece);
        System.out.println("Fiche: " + fiche.getActionBar().getTitle());
        for (String line : DetailActivityTest.lines(fiche)) {
            System.out.println("  " + line);
        }
        screenshot(fiche, name);
        // ScrollView clamps scrollTo to its largest scroll, so scrolling by the whole content
        // height shows the bottom.
        ScrollView scroll = (ScrollView) fiche.findViewById(R.id.ficheEspece).getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        screenshot(fiche, name + "-bottom");
    }

    /** Two fiches: BAR COMMUN, then SAUMON with pictures turned off in the settings. */
    @Test
    public void fiches() throws Exception {
        launch();
        showFiche("BAR COMMUN", "fiche-bar");
        // commit writes synchronously, so the SAUMON fiche opened next reads prefLoadImages as
        // false, while BAR COMMUN was opened with the default true.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefLoadImages", false).commit();
        showFiche("SAUMON", "fiche-saumon");
    }

    /**
     * Against a local picture server (the JVM's HTTP proxy), on Wi-Fi: the prefetch screen
     * downloads every picture, then the fiche of BAR COMMUN shows its picture.
     */
    @Test
    public void pictures() throws Exception {
        try (PictureServer server = new PictureServer(Set.of())) {
            launch();
            // Wi-Fi is needed because the default picture network setting, "0", allows pictures on
            // Wi-Fi only.
            AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_WIFI);
            PrefetchImagesActivityTest.Screen screen = new PrefetchImagesActivityTest.Screen();
            screen.button().performClick();
            int total = screen.count(1);
            // The prefetch counts as finished once the count in view 4 equals the count read from
            // view 1 before the wait.
            PictureServer.waitFor(() -> screen.count(4) == total);
            RelativeLayout layout = screen.layout;
            for (int id = 1; id <= 6; id++) {
                System.out.println("Prefetch " + id + ": " + ((TextView) layout.findViewById(id)).getText());
            }
            System.out.println("Pictures served: " + server.server.getRequestCount());
            screenshot(screen.activity, "prefetch");

            DetailActivity fiche = DetailActivityTest.open("BAR COMMUN");
            PictureServer.waitFor(() -> DetailActivityTest.picture(fiche) != null);
            screenshot(fiche, "fiche-picture");
        }
    }
}
