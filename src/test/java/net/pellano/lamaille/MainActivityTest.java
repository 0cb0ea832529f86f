/*
 * Tests MainActivity's species list and drawer. Each test gets a fresh activity built through
 * setup(), reads the list through its adapter and compares it with names read from the catalogue
 * asset and sorted. chooseFamily taps drawer rows, tapHome opens or closes the drawer and advances
 * its animation, and started activities are read from the shadow's queue of intents.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;

import java.io.InputStream;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so these fields give every test its own activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private static List<String> shown(MainActivity activity) {
        ListView list = activity.findViewById(R.id.especeList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }

    /** The catalogue's names of one family (0: all), sorted. */
    private List<String> catalogue(int family) throws Exception {
        // optInt gives 0 when FamilleLaMaille is missing; with family 0 every entry is kept
        // anyway. The names come from each entry's Nom commun and are sorted in natural String
        // order, the order the list is expected to show.
        try (InputStream in = activity.getAssets().open("jsondata.txt")) {
            JSONObject all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> names = new ArrayList<>();
            for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                JSONObject entry = all.getJSONObject(keys.next());
                if (family == 0 || entry.optInt("FamilleLaMaille") == family) {
                    names.add(entry.getString("Nom commun"));
                }
            }
            Collections.sort(names);
            return names;
        }
    }

    private void chooseFamily(int position) {
        ListView navList = activity.findViewById(R.id.navList);
        shadowOf(navList).performItemClick(position);
    }

    @Test
    public void startRunsTheAppAndListsEveryCatalogueNameSorted() throws Exception {
        // After start, both the application's accessor and the image pipeline's accessor are
        // expected to return non-null.
        assertNotNull(((LaMaille) activity.getApplication()).c());
        assertNotNull(com.facebook.imagepipeline.f.j.a().c());
        assertEquals(catalogue(0), shown(activity));
    }

    @Test
    public void eachDrawerFamilyShowsJustThatFamilyAndToutAllAgain() throws Exception {
        // Drawer positions 0 to 4 map to these family codes, so position 1 shows family 2;
        // position 5 shows the whole catalogue again.
        int[] codes = {3, 2, 1, 5, 7};
        for (int position = 0; position < codes.length; position++) {
            chooseFamily(position);
            List<String> expected = catalogue(codes[position]);
            // Guards against a code with no entries, where an empty list on screen would match
            // trivially.
            assertEquals(false, expected.isEmpty());
            assertEquals(expected, shown(activity));
        }
        chooseFamily(5);
        assertEquals(catalogue(0), shown(activity));
    }

    @Test
    public void theShownListSurvivesRecreation() throws Exception {
        // Position 1 is family 2, and that filtered list is expected to be shown again after
        // recreate.
        chooseFamily(1);
        controller.recreate();
        assertEquals(catalogue(2), shown(controller.get()));
    }

    @Test
    public void tappingASpeciesOpensItsFiche() {
        // Position 4 is family 7; row 1 is its second name, which must become the ESPECE extra.
        chooseFamily(4);
        ListView list = activity.findViewById(R.id.especeList);
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(shown(activity).get(1), started.getStringExtra("ESPECE"));
    }

    @Test
    public void theMenuItemOpensTheSettings() {
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Taps the action bar's home button and lets the drawer settle (nothing draws here). */
    private DrawerLayout tapHome() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // 120 steps of 16 ms, about 1.9 seconds of clock, each followed by computeScroll, since no
        // draw pass advances the drawer's settling.
        for (int frame = 0; frame < 120; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer;
    }

    @Test
    public void theHomeButtonOpensAndClosesTheDrawerAndTheTitleFollows() {
        assertTrue(tapHome().isDrawerOpen(Gravity.START));
        assertEquals("Identification", activity.getActionBar().getTitle().toString());

        assertFalse(tapHome().isDrawerOpen(Gravity.START));
        assertEquals("LaMaille", activity.getActionBar().getTitle().toString());
    }

    @Test
    public void afterAConfigurationChangeTheHomeButtonStillOpensTheDrawer() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // This is called directly, without recreating the activity, so the same activity's home
        // button must still open the drawer.
        activity.onConfigurationChanged(landscape);
        assertTrue(tapHome().isDrawerOpen(Gravity.START));
    }
}
