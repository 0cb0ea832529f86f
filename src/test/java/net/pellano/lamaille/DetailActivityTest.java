/*
 * Opens DetailActivity by species name or by link and checks the fiche it builds. lines() reads
 * the fiche's children in order, checking their ids and BELOW rules, and assertInOrder matches the
 * expected line starts against that list. open, lines and picture are also used by AppRun. The
 * picture test runs against PictureServer; it checks the loaded bitmap, then checks that a second
 * opening reuses it without a new request.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The species name goes in the ESPECE extra; setup() takes the activity through create, start,
     * resume and visible, so the fiche is already built when open returns.
     */
    static DetailActivity open(String espece) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("ESPECE", espece);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** The fiche's lines in screen order, checking that each view sits below the one before. */
    static List<String> lines(DetailActivity activity) {
        RelativeLayout fiche = activity.findViewById(R.id.ficheEspece);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < fiche.getChildCount(); i++) {
            View view = fiche.getChildAt(i);
            // Child i must have id i + 1 and, from the second child on, a BELOW rule naming id i:
            // the child at index 3 has id 4 and sits below view 3.
            assertEquals(i + 1, view.getId());
            if (i > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                assertEquals(i, params.getRules()[RelativeLayout.BELOW]);
            }
            // Buttons are TextViews too, so link buttons give their text; other views, such as the
            // picture, give <image>.
            lines.add(view instanceof TextView ? ((TextView) view).getText().toString() : "<image>");
        }
        return lines;
    }

    /** Asserts that each expected line starts one of the lines, in this order. */
    static void assertInOrder(List<String> lines, String... expected) {
        // The scan is greedy and never goes back. Each expected start takes the first matching
        // line at or after the current position, so two expectations can never match the same
        // line. For lines A1, B1, A2, the expectation A, A matches at 0 and then at 2, but A, A, A
        // runs past the end and fails.
        int at = 0;
        for (String start : expected) {
            while (at < lines.size() && !lines.get(at).startsWith(start)) {
                at++;
            }
            assertTrue("missing, or out of order: " + start + " in " + lines, at < lines.size());
            at++;
        }
    }

    @Test
    public void aFicheFromTheListShowsTitleScientificNameAndBlocksInCodeOrder() {
        DetailActivity activity = open("DORADE ROYALE");
        assertEquals("DORADE ROYALE", activity.getActionBar().getTitle().toString());
        assertInOrder(lines(activity),
                "Sparus aurata",
                "Arrêté TRAM1226985A",
                "Mer du Nord, Manche, Atlantique : 23 cm.",
                "Méditerranée : 23 cm.",
                "Règle de mesure : du bout du museau à l'extrémité de la queue.",
                "Arrêté AGRM1107007A",
                "Marquage : ablation de la partie inférieure de la nageoire caudale.",
                "Prélèvement Maximum Autorisé pour les zones suivantes :",
                "Référence : Arrêté du 26 octobre 2012",
                "Atlantique",
                "Quota : 10 dorades par pêcheur et par jour",
                "Code rural et de la pêche maritime",
                "Au sens du présent livre");
    }

    @Test
    public void aFicheFromALinkShowsTheSameAsFromTheList() {
        // A view link with the species' path, with the app as its package; it is expected to give
        // the same title and lines as opening BULOT/BUCCIN by name.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lamaille.example/fiche/bulot_ou_buccin"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        DetailActivity fromLink = Robolectric.buildActivity(DetailActivity.class, link).setup().get();
        assertEquals("BULOT/BUCCIN", fromLink.getActionBar().getTitle().toString());
        assertEquals(lines(open("BULOT/BUCCIN")), lines(fromLink));
    }

    @Test
    public void mdnmaAsAnObjectShowsTextAndItalicLinesTheLastEndingWithAFullStop() {
        // startsWith keeps leading spaces, so the indentation of each line is part of the check.
        assertInOrder(lines(open("BAR COMMUN")),
                "Mer du Nord, Manche, Atlantique : ",
                "   du bout du museau à la pointe de la nageoire caudale",
                " - Taille minimale : 42 cm;",
                " - Remise à l'eau : obligatoire en février et mars.");
    }

    @Test
    public void aMigratoryEntryShowsItsLsePlusDpmAndLseMinusDpmLines() {
        assertInOrder(lines(open("SAUMON")),
                "En mer et en aval de la limite de salure des eaux (LSE) :",
                "Bretagne :",
                "selon l'arrêté préfectoral",
                "- Ouverture : du 2e samedi de mars au 31 octobre;",
                "dans les 24 heures",
                "- Déclaration : obligatoire.",
                "Adour : pêche fermée.",
                "toute l'année",
                "Entre la limite de salure des eaux (LSE) et le Domaine Public Maritime :",
                "Normandie : du 1er avril au 31 octobre.",
                "carte de pêche exigée");
    }

    @Test
    public void groupesOneTwoAndThreeShowTheirTexts() {
        assertInOrder(lines(open("ORMEAU")), "Arrêté du : 6 novembre 2013", "Groupe : 1 - Gastéropodes");
        assertInOrder(lines(open("PALOURDE")), "Groupe : 2 - bivalves fouisseurs");
        assertInOrder(lines(open("COQUILLE SAINT-JACQUES")), "Groupe : 3 - bivalves non fouisseurs");
    }

    @Test
    public void reglementOrElseTheTwoRecreationalFishingLines() {
        List<String> withReglement = lines(open("BAR COMMUN"));
        assertInOrder(withReglement, "Règlement CE : 2023/194", "du bout du museau à l'extrémité de la queue");
        // Joining the lines with | lets one contains call search all of them; no line may mention
        // Code rural when a Règlement line is shown.
        assertFalse(String.join("|", withReglement).contains("Code rural"));
        assertInOrder(lines(open("SEICHE")), "Code rural et de la pêche maritime", "Au sens du présent livre");
    }

    @Test
    public void opaleUrlsBecomeLinkButtons() {
        DetailActivity activity = open("BAR COMMUN");
        RelativeLayout fiche = activity.findViewById(R.id.ficheEspece);
        List<String> links = new ArrayList<>();
        for (int i = 0; i < fiche.getChildCount(); i++) {
            if (fiche.getChildAt(i) instanceof Button) {
                Button button = (Button) fiche.getChildAt(i);
                // Each link button's text carries a URLSpan. Only the first span is read, so a
                // button without one would fail with an index error.
                URLSpan[] spans = ((Spanned) button.getText()).getSpans(0, button.getText().length(), URLSpan.class);
                links.add(button.getText() + " -> " + spans[0].getURL());
            }
        }
        // Each expected URL ends with pk_kwd set to the button's own text, not encoded.
        assertEquals(List.of(
                "Bar commun -> https://www.fishing-guide.example/poissons/bar?pk_campaign=LaMaille&pk_kwd=Bar commun",
                "Pêcher le bar -> https://www.fishing-guide.example/techniques/peche-du-bar?pk_campaign=LaMaille&pk_kwd=Pêcher le bar"),
                links);
    }

    @Test
    public void everyCatalogueEntryOpensItsFiche() throws Exception {
        // Every top-level key of the catalogue asset must be a name that open accepts and shows as
        // the title.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("jsondata.txt")) {
            JSONObject all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> names = all.keys(); names.hasNext(); ) {
                String name = names.next();
                assertEquals(name, open(name).getActionBar().getTitle().toString());
            }
        }
    }

    /** The picture the fiche shows once loaded (the view after the scientific name), or null. */
    static BitmapDrawable picture(DetailActivity fiche) {
        // Id 2 is the fiche's second child, right after the scientific name. The result stays null
        // until that view is of this type and holds a BitmapDrawable, so waitFor can test it
        // against null.
        View image = fiche.findViewById(R.id.ficheEspece).findViewById(2);
        return image instanceof com.facebook.d.i.e && ((com.facebook.d.i.e) image).getDrawable() instanceof BitmapDrawable
                ? (BitmapDrawable) ((com.facebook.d.i.e) image).getDrawable() : null;
    }

    @Test
    public void aFicheShowsItsPictureThenFromTheCacheEvenWhenTheNetworkPreferenceRefuses() throws Exception {
        try (PictureServer pictures = new PictureServer(Set.of())) {
            // Wi-Fi, so the default picture network setting allows the first download.
            AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_WIFI);
            DetailActivity fiche = open("BAR COMMUN");
            PictureServer.waitFor(() -> picture(fiche) != null);
            assertEquals(300, picture(fiche).getBitmap().getWidth());
            // The last queued entry is expected to be this fiche's display event, with the elapsed
            // time in its e_v parameter.
            List<String> queued = ((LaMaille) RuntimeEnvironment.getApplication()).c().d_4.queued();
            String displayed = queued.get(queued.size() - 1);
            assertTrue(displayed, displayed.contains("e_c=Image+displayed&e_n=bar_commun&e_a=downloaded"));
            // The greedy pattern matches the whole string and keeps only the e_v value, so
            // ...&e_v=152.5&... becomes 152.5; the E allows exponent forms such as 1.5E3.
            float milliseconds = Float.parseFloat(displayed.replaceAll(".*e_v=([-0-9.E]+).*", "$1"));
            assertTrue(milliseconds > 0 && milliseconds < 30_000);

            // On mobile the default setting refuses downloads, yet the picture still appears; a
            // request count of 1 shows that it came from the cache.
            AppUtilsTest.network(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_MOBILE);
            DetailActivity again = open("BAR COMMUN");
            PictureServer.waitFor(() -> picture(again) != null);
            assertEquals(1, pictures.server.getRequestCount());
        }
    }
}
