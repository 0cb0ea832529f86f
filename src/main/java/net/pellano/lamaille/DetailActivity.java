/*
 * Builds a species detail screen at runtime from the bundled jsondata.txt asset. onCreate resolves
 * the species key from the launching intent, parses the asset, selects that key's entry and adds
 * views one after another to the ficheEspece RelativeLayout. Each new view takes the next
 * viewIdCounter value as its id and sits BELOW the previous id, so screen order is code order. A
 * picture is loaded only when preferences and network type allow it or isImageCached answers true,
 * and a listener times the load. Unless the tracking preference is "0", screen and event data
 * naming slug go to the static tracker. The other blocks run when theJSonObject has their key.
 */
package net.pellano.lamaille;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.e;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.facebook.b.a.c_2;
import com.facebook.imagepipeline.d.j;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.piwik.sdk.d_2;
import org.piwik.sdk.f;
import org.piwik.sdk.h;

/**
 * Holds per-instance layout state (viewIdCounter, slug, espece) that onCreate fills in; only
 * tracker is static and outlives a single instance.
 */
public class DetailActivity extends e {
    /**
     * Source of view ids for everything onCreate adds. Because it is an instance field it starts
     * at 0 for every new activity, and it is bumped by one before each setId, so nomScientifique
     * gets id 1 and the next view is placed below id 1. Any new block must increment it exactly
     * once per view and call setId with the new value, then add a BELOW rule on value minus one,
     * or the vertical chain breaks and views overlap at the top.
     */
    private int viewIdCounter = 0;
    /**
     * Lower-case key derived from espece in onCreate, for example "BAR COMMUN" gives "bar_commun".
     * It forms the screen path and is the EVENT_NAME of every event sent, including the one sent
     * later from the image listener.
     */
    private String slug;
    /**
     * Upper-case key of the species entry, taken unchanged from the ESPECE extra or rebuilt from
     * the last segment of the intent's data URI; it is used directly as the lookup key into the
     * parsed asset, so its spelling must match the asset exactly.
     */
    private String espece;
    /**
     * Static, so one value is shared by every DetailActivity instance. onCreate assigns it from
     * the application only when tracking is on, and every use of it is guarded by trackThisApp or
     * finalCanTrack, so an unset or older value is not reached when tracking is off.
     */
    private static h tracker;

    /**
     * Gets the text representation of the content of given raw text resource.
     *
     * @param assetFileName {@code String} The raw local file in /assets folder to be opened.
     * @return {@code String} A <code>String</code> containing all lines of the raw text.
     */
    private String readAssetText(String assetFileName) {
        // Lines are appended with no separator, because readLine strips line endings: a file whose
        // two lines are "{"a":" and "1}" comes back as the single string "{"a":1}". This is
        // harmless for the JSON text read here, since line breaks carry no meaning in it.
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // InputStreamReader is built without a charset, so the platform default decodes the
            // asset bytes; on Android that default is UTF-8.
            reader = new BufferedReader(new InputStreamReader(getAssets().open(assetFileName)));
            String line;
            // readLine returns null at end of stream, which is the only normal way the loop ends.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // The exception is only printed; the method carries on and returns whatever text was
            // collected before the failure, so a caller cannot tell a partial read from a full
            // one.
            e.printStackTrace();
        } finally {
            // Closing sits in finally so the asset stream is released whether the loop ended
            // normally or by an exception; a close failure is only printed and does not change the
            // returned text.
            try {
                assert reader != null;
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Is the specified image available in the cache synchronously?
     *
     * @param uri  URI of the image.
     * @return {@code true} if the image is in the cache and can be displayed synchronously.
     */
    private static boolean isImageCached(Uri uri) {
        // Starts false so a null uri returns false without building any key or touching the
        // pipeline.
        boolean isCached = false;
        if (uri != null) {
            // Cache key of the image request built from the URI
            c_2 cacheKey = j.a().a(com.facebook.imagepipeline.n.b_2.a(uri));
            // The key is built once and checked against two lookups; the || stops at the first
            // true, so the second lookup runs only when the first answers false. Either lookup
            // answering true is enough for onCreate to show the picture when preferences alone
            // would not allow it.
            isCached = com.facebook.imagepipeline.f.j.a().c().c(cacheKey) ||
                    com.facebook.imagepipeline.f.j.a().e().c(cacheKey);
        }
        return isCached;
    }

    /**
     * Is the specified image available in the Bitmap memory cache synchronously?
     *
     * @param imageRequest Image request.
     * @return {@code true} if image is in memory cache, {@code false} for a null request.
     */
    private static boolean isInBitmapMemoryCache(com.facebook.imagepipeline.n.b_2 imageRequest) {
        // Short-circuits on null, so the pipeline call never sees a null request. onCreate calls
        // this once, before the controller is set on the view, and captures the answer for the
        // listener to report later.
        return imageRequest != null && com.facebook.d.a.a.a_2.c().a(imageRequest);
    }

    /**
     * Does all the work of the screen in one pass: preferences, key resolution, asset parsing,
     * optional image, tracking, then the conditional text blocks in a fixed order. Every block
     * extends the same counter-driven chain, so moving a block changes where it appears on screen.
     * Nothing here is rebuilt later, so a change in preferences only shows the next time the
     * activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the platform requires for activities, before any view
        // work below.
        super.onCreate(savedInstanceState);
        // Tracking stays on unless the stored preference is exactly "0"; any other value keeps it
        // on. getTrackingMode must not return null here, because equals is called on its result.
        boolean trackThisApp = true;
        if (AppUtils.getTrackingMode(this).equals("0")) {
            trackThisApp = false;
        }
        // loadImages is the user's picture setting from AppUtils.canLoadImages; it gates
        // both the preference switch below and the whole image branch further down.
        boolean loadImages = AppUtils.canLoadImages(this);
        String imagePref = AppUtils.getImageNetworkPref(this);
        String networkMode = AppUtils.getConnectionType(this);
        // Becomes true only inside the switch, so when the device is offline or loadImages is
        // false the picture can still appear, but only through the isCached check in the image
        // branch.
        Boolean showImageBecauseOfAppPref = false;
        // The switch is skipped unless AppUtils.isOnline and loadImages are both true. Example:
        // imagePref "0" with networkMode "wifi" passes because the comparison ignores case, while
        // "0" with "MOBILE" leaves the flag false. A switch on a null String throws
        // NullPointerException, so imagePref must not be null when this line is reached.
        if (AppUtils.isOnline(this) && loadImages) {
            switch (imagePref) {
                case "0":
                    // wifi only
                    if ("WIFI".equalsIgnoreCase(networkMode)) {
                        showImageBecauseOfAppPref = true;
                    }
                    break;
                case "1":
                    // mobile only
                    if ("MOBILE".equalsIgnoreCase(networkMode)) {
                        showImageBecauseOfAppPref = true;
                    }
                    break;
                case "2":
                    // any network
                    showImageBecauseOfAppPref = true;
                    break;
                default:
                    // default = not displayed
                    break;
            }
        }
        // Get the Intent that started this activity and extract the "DATA"
        Intent intent = getIntent();
        // Without an ESPECE extra the key comes from the data URI, which must then be present. The
        // order of replacements matters: "_ou_" becomes "/" before the remaining underscores
        // become spaces, so a last segment "a_ou_b_c" gives "a/b_c", then "a/b c", then "A/B C";
        // swapping the two steps would turn "_ou_" into " ou " instead.
        if (!intent.hasExtra("ESPECE")) {
            espece = intent.getData().getLastPathSegment().replace("_ou_", "/").replace("_", " ").toUpperCase();
        } else {
            espece = intent.getStringExtra("ESPECE");
        }
        // slug inverts that mapping in lower case: "A/B C" becomes "A/B_C", then "A_OU_B_C", then
        // "a_ou_b_c", the same text the URI segment carried, so a screen opened either way tracks
        // under one slug.
        slug = espece.replace(" ", "_").replace("/", "_OU_").toLowerCase();
        // setContentView must come before findViewById below, otherwise the ficheEspece and
        // nomScientifique lookups find nothing.
        setContentView(R.layout.activity_detail);
        // Container for every view added from here on; the BELOW rules only work because all those
        // views are siblings inside this one RelativeLayout.
        final RelativeLayout ficheEspece = findViewById(R.id.ficheEspece);
        // Get the text json to display in the TextView
        String theJsonAsset = readAssetText("jsondata.txt");
        // The whole asset is parsed on every onCreate, on the main thread, and theJSonObject is
        // the part that espece selects; every later test and read in this method goes through it
        // with fixed string keys.
        JsonObject theJSonObject = JsonParser.parseString(theJsonAsset).getAsJsonObject().getAsJsonObject(espece);
        // nomCommun is kept as text: besides being passed to d().a, it drives the exact,
        // case-sensitive equals tests of the INTERDICTION block further down.
        String nomCommun = theJSonObject.get("Nom commun").getAsString();
        d().a(nomCommun);
        // Html.fromHtml keeps any markup of the stored scientific name as spans, and append adds
        // it after whatever text nomScientifique already holds from the layout.
        Spanned nomScientifique = Html.fromHtml(theJSonObject.get("Nom scientifique").getAsString());
        TextView fieldNo0 = findViewById(R.id.nomScientifique);
        fieldNo0.append(nomScientifique);
        // Each added view gets the next id and is placed below the view with the previous id
        viewIdCounter = viewIdCounter + 1;
        // This is the first id the counter hands out, 1, so the first view added in code can point
        // BELOW id 1; setId replaces the id the layout file gave this view.
        fieldNo0.setId(viewIdCounter);

        // isImage is the result of theJSonObject.has("IMAGE"); when false the image branch is
        // skipped entirely and, if tracking is on, a "noImage" event is sent instead.
        boolean isImage = theJSonObject.has("IMAGE");

        // All tracking in this part sits under trackThisApp. The cast requires the application
        // object to be a d_2; any other application class throws ClassCastException here.
        if (trackThisApp) {
            tracker = ((d_2) getApplication()).c();
            // The screen path is "/fiche/" followed by slug, for example "/fiche/bar_commun", and
            // slug is passed again further along the chain; screen is then handed the tracker.
            final f.a_2 screen = f.a().a("/fiche/" + slug).a(slug);
            screen.a(tracker);
            // These two checks are independent of the preference switch: an entry with IMAGE while
            // loadImages is false yields "disableInPref", and an entry without it yields
            // "noImage". Both share the "Image not displayed" category and name the slug. An entry
            // with IMAGE and loadImages true sends nothing here and is handled in the image
            // branch.
            if (isImage && !loadImages) {
                // A fresh org.piwik.sdk.g is built for each event, so no category, name or action
                // carries over from one event to the next.
                final org.piwik.sdk.g data = new org.piwik.sdk.g();
                data.a(org.piwik.sdk.e.EVENT_CATEGORY, "Image not displayed");
                data.a(org.piwik.sdk.e.EVENT_NAME, slug);
                data.a(org.piwik.sdk.e.EVENT_ACTION, "disableInPref");
                tracker.a(data);
            }
            if (!isImage) {
                final org.piwik.sdk.g data = new org.piwik.sdk.g();
                data.a(org.piwik.sdk.e.EVENT_CATEGORY, "Image not displayed");
                data.a(org.piwik.sdk.e.EVENT_NAME, slug);
                data.a(org.piwik.sdk.e.EVENT_ACTION, "noImage");
                tracker.a(data);
            }
        }

        // Nested conditions: the picture is considered only when isImage and loadImages are both
        // true, and is then shown only if showImageBecauseOfAppPref or isCached. So an offline
        // device with loadImages true still shows a picture that a lookup already finds, while
        // with loadImages false no picture is ever shown.
        if (isImage) {
            if (loadImages) {
                // Uri.parse accepts any string without validating it, so this line does not fail
                // on an odd IMAGE value.
                Uri uri = Uri.parse(theJSonObject.get("IMAGE").getAsString());
                //Check if an image is available synchronously.
                boolean isCached = isImageCached(uri);
                if (trackThisApp) {
                    tracker = ((d_2) getApplication()).c();
                    // Fires in the one case where an entry with IMAGE and loadImages true still
                    // shows no picture: preferences deny loading and isCached is false. Despite
                    // the action text, it also fires while online on a network type the preference
                    // rejects, for example preference "0" on a mobile network.
                    if (!showImageBecauseOfAppPref && !isCached) {
                        final org.piwik.sdk.g data = new org.piwik.sdk.g();
                        data.a(org.piwik.sdk.e.EVENT_CATEGORY, "Image not displayed");
                        data.a(org.piwik.sdk.e.EVENT_NAME, slug);
                        data.a(org.piwik.sdk.e.EVENT_ACTION, "isOffLineAndNotInCache");
                        tracker.a(data);
                    }
                }
                if (showImageBecauseOfAppPref || isCached) {
                    // The view is created in code, so it has no id until the counter gives it the
                    // next one; with the counter at 1 it takes id 2 and sits directly below
                    // nomScientifique.
                    final com.facebook.d.i.e image = new com.facebook.d.i.e(this);
                    viewIdCounter = viewIdCounter + 1;
                    image.setId(viewIdCounter);
                    // Width fills the container and height wraps its content. The same params
                    // object is set on the view and passed to addView, so both carry the BELOW
                    // rule added below.
                    final RelativeLayout.LayoutParams matchParentSubRelatively = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    DisplayMetrics metrics = new DisplayMetrics();
                    // Metrics come from the default display at creation time; only widthPixels and
                    // density are used by the sizing below.
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int screenWidth = metrics.widthPixels;
                    float density = metrics.density;
                    // viewIdCounter - 1 is the id of fieldNo0 here, since the counter was bumped
                    // once for the image; the rule goes on the params before addView so the
                    // container lays the view out with it.
                    matchParentSubRelatively.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                    image.setLayoutParams(matchParentSubRelatively);
                    // setPadding takes raw pixels, so this is 10 px above and 10 px below the
                    // picture regardless of screen density.
                    image.setPadding(0, 10, 0, 10);
                    ficheEspece.addView(image, matchParentSubRelatively);
                    // Worked example: widthPixels 1080 and density 2.625 give 1080 × 2.625 = 2835,
                    // plus 0.5 then truncated to 2835; the height is 2835 / 1.62 = 1750, plus 0.5
                    // then truncated to 1750. Adding 0.5 before the int cast rounds to nearest for
                    // these positive values.
                    com.facebook.imagepipeline.e.e requestedImageResizeOptions = new com.facebook.imagepipeline.e.e((int) (screenWidth * density + 0.5f), (int) ((screenWidth * density) / 1.62f + 0.5f)); // screen width scaled by density, height at a 1.62 ratio
                    // imageRequest combines the uri and the resize options; the same request
                    // object is checked against the memory cache on the next step and then given
                    // to the controller, so both see identical settings.
                    com.facebook.imagepipeline.n.b_2 imageRequest = com.facebook.imagepipeline.n.c_2.a(uri)
                            .a(requestedImageResizeOptions)
                            .a();
                    // Read once, before the controller is set on the view, so it reflects the
                    // cache as it stood before this load; the listener later reports this
                    // snapshot, not the state when the image arrives.
                    boolean isInBitmapMemCache = isInBitmapMemoryCache(imageRequest);
                    // The anonymous listener can only capture effectively final locals;
                    // trackThisApp may be assigned twice and so cannot be captured, hence this
                    // final copy.
                    final boolean finalCanTrack = trackThisApp;
                    // The listener times each request id from the two-argument a to the
                    // three-argument a and reports the duration and source as one event; the two b
                    // methods are left empty.
                    final com.facebook.d.c.c_2 controllerListener = new com.facebook.d.c.c_2() {

                        // Maps each request id to the System.nanoTime value recorded by the
                        // two-argument a; the three-argument a removes the entry when it reads it.
                        private final Map<String, Long> requestTimeMap = new HashMap<>();

                        // Stores the start time for id; a second call with the same id overwrites
                        // the earlier value, so timing runs from the latest call.
                        @Override
                        public void a(final String id, final Object callerContext) {
                            // nanoTime only has meaning when subtracted from another nanoTime
                            // reading; it is not wall-clock time, which is why it is compared only
                            // with requestCompleteTimeNs.
                            requestTimeMap.put(id, System.nanoTime());
                        }

                        // Left empty; whatever reaches it is ignored and does not touch
                        // requestTimeMap.
                        @Override
                        public void b(final String id, final Object callerContext) {
                            // No-op
                        }

                        // Computes the elapsed time for id and, when imageInfo is non-null and
                        // tracking was on at creation, sends one "Image displayed" event naming
                        // the slug.
                        @Override
                        public void a(final String id, final Object imageInfo, final Animatable anim) {
                            // imageInfo arrives as Object and is cast so it can be null-checked
                            // below; an object of another type would throw ClassCastException
                            // here.
                            final com.facebook.imagepipeline.j.e imageInfoExtra = (com.facebook.imagepipeline.j.e) imageInfo;
                            final long requestCompleteTimeNs = System.nanoTime();
                            // remove both reads and clears the start time, so the map does not
                            // keep ids whose load was reported; a missing entry gives null.
                            final Long requestSubmitTimeNs = requestTimeMap.remove(id);
                            // The difference is in nanoseconds; with no recorded start it is -1.
                            // Example: a start of 5,000,000,000 and an end of 5,250,000,000 give
                            // 250,000,000.
                            final long timeSinceRequestNs = requestSubmitTimeNs != null ? requestCompleteTimeNs - requestSubmitTimeNs : -1;
                            // Nothing is sent when imageInfo is null or when tracking was off at
                            // creation, even though the elapsed time was still computed and the
                            // map entry removed.
                            if (imageInfoExtra != null) {
                                if (finalCanTrack) {
                                    org.piwik.sdk.g event = new org.piwik.sdk.g();
                                    event.a(org.piwik.sdk.e.EVENT_CATEGORY, "Image displayed");
                                    event.a(org.piwik.sdk.e.EVENT_NAME, slug);
                                    // Action choice, in order: isInBitmapMemCache wins, then
                                    // isCached, otherwise "downloaded". Each action text also
                                    // embeds density, the display density, for example
                                    // "downloaded - dpi 2.625 - ms".
                                    if (isInBitmapMemCache) {
                                        event.a(org.piwik.sdk.e.EVENT_ACTION, "fromMemoryCache - dpi " + density + " - ms");
                                    } else {
                                        if (isCached) {
                                            event.a(org.piwik.sdk.e.EVENT_ACTION, "fromDiskCache - dpi " + density + " - ms");
                                        } else {
                                            event.a(org.piwik.sdk.e.EVENT_ACTION, "downloaded - dpi " + density + " - ms");
                                        }
                                    }
                                    // Dividing by 1E06 turns the nanosecond difference into
                                    // milliseconds: 250,000,000 becomes 250.0. With the -1
                                    // fallback the value becomes -0.000001, which sets apart a
                                    // load with no recorded start.
                                    event.a(org.piwik.sdk.e.EVENT_VALUE, (float) (timeSinceRequestNs / 1E06));
                                    tracker.a(event);
                                }
                            }
                        }

                        // Empty: whatever reaches it with a Throwable sends no event, and the
                        // start time stored for that id stays in requestTimeMap.
                        @Override
                        public void b(final String id, final Throwable throwable) {
                            // No-op
                        }
                    };
                    // The chain passes image.getController(), imageRequest and controllerListener
                    // in that order before producing draweeController, so the timing listener
                    // belongs to this controller from the start.
                    com.facebook.d.c.a_2 draweeController = com.facebook.d.a.a.a_2.a()
                            .a(image.getController())
                            .a(imageRequest)
                            .a(controllerListener)
                            .d()
                            .f();
                    // The hierarchy is built from this activity's resources with a new
                    // com.facebook.d.e.h passed in, and is set on the view before the controller.
                    image.setHierarchy(new com.facebook.d.f.b_2(getResources())
                            .a()
                            .a(new com.facebook.d.e.h())
                            .b());
                    // setController comes after setHierarchy, so the controller is attached to a
                    // view that already has its hierarchy in place.
                    image.setController(draweeController);
                    // Uses the same 1.62 figure as the resize height above, so the view and the
                    // requested image share one proportion.
                    image.setAspectRatio(1.62f);
                }
            }
        }
        // Runs when theJSonObject.has("ARRETE") is true and then reads MDNMA, MED and REGLE with no
        // further test, so an entry passing this check needs all three. The fixed italic heading
        // continues the chain from the last view added above it, which is nomScientifique (id 1)
        // when no picture was added, or the picture (id 2) otherwise.
        if (theJSonObject.has("ARRETE")) {
            TextView fieldNo1 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo1.append("Arrêté TRAM1226985A du 26 octobre 2012 modifié le 19 mai 2023");
            fieldNo1.setTypeface(null, Typeface.ITALIC); //for italic text
            fieldNo1.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo1.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo1.setLayoutParams(matchParentFieldNo1);
            ficheEspece.addView(fieldNo1, matchParentFieldNo1);
            // fieldNo2 takes its id number now but only receives it through setId after its text
            // is built, in either branch; its place in the chain is fixed by this increment.
            TextView fieldNo2 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo2.append("Mer du Nord, Manche, Atlantique : ");
            // When MDNMA is not an object the value is shown on one line after the fixed prefix
            // and closed with a period. When it is true the prefix line stands alone and each key
            // of that object gets its own line below it.
            if (!theJSonObject.get("MDNMA").isJsonObject()) {
                Spanned mdnma = Html.fromHtml(theJSonObject.get("MDNMA").getAsString());
                fieldNo2.append(mdnma);
                fieldNo2.append(".");
                fieldNo2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                fieldNo2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                fieldNo2.setLayoutParams(matchParentFieldNo2);
                ficheEspece.addView(fieldNo2, matchParentFieldNo2);
            } else {
                fieldNo2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                fieldNo2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                fieldNo2.setLayoutParams(matchParentFieldNo2);
                ficheEspece.addView(fieldNo2, matchParentFieldNo2);
                // Keys are read in the order nouveauJObject.keySet() returns them, and that order
                // becomes the on-screen order of the lines.
                JsonObject nouveauJObject = theJSonObject.get("MDNMA").getAsJsonObject();
                Iterator<String> keys = nouveauJObject.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each key takes one id for theSubField before branching; the else branch
                    // spends a second id, so a key whose value is an array produces two
                    // views.
                    TextView theSubField = new TextView(this);
                    viewIdCounter = viewIdCounter + 1;
                    // When it is not an array the value's text follows " - key : ". Otherwise element 1
                    // of the array goes to an italic line placed first, and element 0 follows
                    // the key on the line below it; that array must hold at least two
                    // elements.
                    if (!nouveauJObject.get(key).isJsonArray()) {
                        theSubField.append(" - ");
                        theSubField.append(key);
                        theSubField.append(" : ");
                        theSubField.append(nouveauJObject.get(key).getAsString());
                    } else {
                        TextView theOtherSubField = new TextView(this);
                        // Id trace for this case: with the counter at 5 before the key, it became
                        // 6 at the top of the loop, so the italic line takes 6 and sits below 5;
                        // the counter then moves to 7, and theSubField takes 7 and sits below 6.
                        String daySubField = nouveauJObject.get(key).getAsJsonArray().get(1).getAsString();
                        theOtherSubField.append("   ");
                        theOtherSubField.append(daySubField);
                        theOtherSubField.setTypeface(null, Typeface.ITALIC); //for italic text
                        theOtherSubField.setId(viewIdCounter);
                        RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        matchParent.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                        theOtherSubField.setLayoutParams(matchParent);
                        ficheEspece.addView(theOtherSubField, matchParent);
                        viewIdCounter = viewIdCounter + 1;
                        theSubField.append(" - ");
                        theSubField.append(key);
                        theSubField.append(" : ");
                        theSubField.append(nouveauJObject.get(key).getAsJsonArray().get(0).getAsString());
                    }
                    // hasNext is checked after next, so it tells whether this is the last key:
                    // with keys A and B the lines end "- A : x;" and "- B : y.".
                    if (!keys.hasNext()) {
                        theSubField.append(".");
                    } else {
                        theSubField.append(";");
                    }
                    theSubField.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                    theSubField.setId(viewIdCounter);
                    RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    matchParent.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                    theSubField.setLayoutParams(matchParent);
                    ficheEspece.addView(theSubField, matchParent);
                }
            }
            // MED is read without its own presence test; the fixed label, the value and a closing
            // period share one line placed after the MDNMA lines.
            TextView fieldNo3 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            Spanned med = Html.fromHtml(theJSonObject.get("MED").getAsString());
            fieldNo3.append("Méditerranée : " + med);
            fieldNo3.append(".");
            fieldNo3.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
            fieldNo3.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo3.setLayoutParams(matchParentFieldNo3);
            ficheEspece.addView(fieldNo3, matchParentFieldNo3);
            // REGLE line closes the ARRETE block; the next block continues the chain from this
            // view's id.
            TextView fieldNo4 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            Spanned regle = Html.fromHtml(theJSonObject.get("REGLE").getAsString());
            fieldNo4.append("Règle de mesure : " + regle);
            fieldNo4.append(".");
            fieldNo4.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
            fieldNo4.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo4.setLayoutParams(matchParentFieldNo4);
            ficheEspece.addView(fieldNo4, matchParentFieldNo4);
        }
        // DECRET adds two fixed italic lines and reads no other keys, so its only condition is
        // theJSonObject.has("DECRET") being true.
        if (theJSonObject.has("DECRET")) {
            TextView fieldNo5 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo5.append("Décret n°2014-1608 du 26 décembre 2014 - L'anguille fait l'objet d'une gestion spécifique");
            fieldNo5.setTypeface(null, Typeface.ITALIC);
            fieldNo5.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo5.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo5.setLayoutParams(matchParentFieldNo5);
            ficheEspece.addView(fieldNo5, matchParentFieldNo5);
            TextView fieldNo6 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo6.append("NOR : PRMM2303888A - Arrêté du 9 mars 2023 portant nouvelles dates de pêche de l'anguille européenne (Anguilla anguilla) aux stades d'anguille de moins de douze centimètres, d'anguille jaune et d'anguille argentée en domaine maritime");
            fieldNo6.setTypeface(null, Typeface.ITALIC);
            fieldNo6.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo6.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo6.setLayoutParams(matchParentFieldNo6);
            ficheEspece.addView(fieldNo6, matchParentFieldNo6);
        }
        // The three eel blocks share one shape: the value's object must provide DENOMINATION,
        // IDENTIFICATION and INTERDICTION, shown bold with " :", then with ",", then with ".".
        // When several run they stack in code order: under 12 cm, then argentée, then jaune.
        if (theJSonObject.has("ANGUILLE DE MOINS DE 12 CM")) {
            JsonObject nouveauJObject = theJSonObject.get("ANGUILLE DE MOINS DE 12 CM").getAsJsonObject();
            Spanned denomination = Html.fromHtml(nouveauJObject.get("DENOMINATION").getAsString());
            TextView theSubField1Child1 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField1Child1.append(denomination);
            theSubField1Child1.append(" :");
            theSubField1Child1.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            // setTypeface is applied after setTextAppearance, so bold is the last style set on
            // this line.
            theSubField1Child1.setTypeface(null, Typeface.BOLD);
            theSubField1Child1.setId(viewIdCounter);

            RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField1Child1.setLayoutParams(matchParent);
            ficheEspece.addView(theSubField1Child1, matchParent);
            Spanned identification = Html.fromHtml(nouveauJObject.get("IDENTIFICATION").getAsString());
            TextView theSubField1Child2 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField1Child2.append(identification);
            theSubField1Child2.append(",");
            theSubField1Child2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField1Child2.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField1Child2.setLayoutParams(matchParent2);
            ficheEspece.addView(theSubField1Child2, matchParent2);
            // The INTERDICTION read here comes from the nested object, not from the top-level
            // INTERDICTION key tested further down.
            Spanned anguilleinterdiction = Html.fromHtml(nouveauJObject.get("INTERDICTION").getAsString());
            TextView theSubField1Child3 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField1Child3.append(anguilleinterdiction);
            theSubField1Child3.append(".");
            theSubField1Child3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField1Child3.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField1Child3.setLayoutParams(matchParent3);
            ficheEspece.addView(theSubField1Child3, matchParent3);
        }
        // Same three views as the block above, read from the "ANGUILLE ARGENTEE" value; only
        // variable names differ.
        if (theJSonObject.has("ANGUILLE ARGENTEE")) {
            JsonObject nouveauJObject = theJSonObject.get("ANGUILLE ARGENTEE").getAsJsonObject();
            Spanned denomination = Html.fromHtml(nouveauJObject.get("DENOMINATION").getAsString());
            TextView theSubField2Child1 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField2Child1.append(denomination);
            theSubField2Child1.append(" :");
            theSubField2Child1.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField2Child1.setTypeface(null, Typeface.BOLD);
            theSubField2Child1.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField2Child1.setLayoutParams(matchParent);
            ficheEspece.addView(theSubField2Child1, matchParent);
            Spanned identification = Html.fromHtml(nouveauJObject.get("IDENTIFICATION").getAsString());
            TextView theSubField2Child2 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField2Child2.append(identification);
            theSubField2Child2.append(",");
            theSubField2Child2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField2Child2.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField2Child2.setLayoutParams(matchParent2);
            ficheEspece.addView(theSubField2Child2, matchParent2);
            Spanned anguilleinterdiction = Html.fromHtml(nouveauJObject.get("INTERDICTION").getAsString());
            TextView theSubField2Child3 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField2Child3.append(anguilleinterdiction);
            theSubField2Child3.append(".");
            theSubField2Child3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField2Child3.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField2Child3.setLayoutParams(matchParent3);
            ficheEspece.addView(theSubField2Child3, matchParent3);
        }
        // Last of the three eel blocks, read from the "ANGUILLE JAUNE" value; the chain continues
        // from its INTERDICTION line.
        if (theJSonObject.has("ANGUILLE JAUNE")) {
            JsonObject nouveauJObject = theJSonObject.get("ANGUILLE JAUNE").getAsJsonObject();
            Spanned denomination = Html.fromHtml(nouveauJObject.get("DENOMINATION").getAsString());
            TextView theSubField3Child1 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField3Child1.append(denomination);
            theSubField3Child1.append(" :");
            theSubField3Child1.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField3Child1.setTypeface(null, Typeface.BOLD);
            theSubField3Child1.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField3Child1.setLayoutParams(matchParent);
            ficheEspece.addView(theSubField3Child1, matchParent);
            Spanned identification = Html.fromHtml(nouveauJObject.get("IDENTIFICATION").getAsString());
            TextView theSubField3Child2 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField3Child2.append(identification);
            theSubField3Child2.append(",");
            theSubField3Child2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField3Child2.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField3Child2.setLayoutParams(matchParent2);
            ficheEspece.addView(theSubField3Child2, matchParent2);
            Spanned anguilleinterdiction = Html.fromHtml(nouveauJObject.get("INTERDICTION").getAsString());
            TextView theSubField3Child3 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField3Child3.append(anguilleinterdiction);
            theSubField3Child3.append(".");
            theSubField3Child3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubField3Child3.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField3Child3.setLayoutParams(matchParent3);
            ficheEspece.addView(theSubField3Child3, matchParent3);
        }
        // A fixed italic heading followed by the MARQUAGE value; MARQUAGE is read without its own
        // presence test.
        if (theJSonObject.has("ARRETE_MARQUAGE")) {
            TextView fieldNo7 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo7.append("Arrêté AGRM1107007A du 17 mai 2011 modifié le 30 décembre 2021");
            fieldNo7.setTypeface(null, Typeface.ITALIC); //for italic text
            fieldNo7.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo7.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo7.setLayoutParams(matchParentFieldNo7);
            ficheEspece.addView(fieldNo7, matchParentFieldNo7);
            // The label, the value and a period end up on one line directly below the heading.
            Spanned marquage = Html.fromHtml(theJSonObject.get("MARQUAGE").getAsString());
            TextView theSubField0 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField0.append("Marquage : " + marquage);
            theSubField0.append(".");
            theSubField0.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
            theSubField0.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent0.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField0.setLayoutParams(matchParent0);
            ficheEspece.addView(theSubField0, matchParent0);
        }
        // The bold header is added whenever this block runs; each zone subsection needs its own
        // key, and both read ZONE_NO-KILL_REF_TEXTE and the ARRETE_NO-KILL value itself. An entry
        // passing only the outer test shows the header alone.
        if (theJSonObject.has("ARRETE_NO-KILL")) {
            TextView fieldNo7 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo7.append("Prélèvement interdit (pêcher/relâcher, no-kill) pour les zones suivantes :");
            fieldNo7.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
            fieldNo7.setTypeface(null, Typeface.BOLD); //for bold text
            fieldNo7.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo7.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo7.setLayoutParams(matchParentFieldNo7);
            ficheEspece.addView(fieldNo7, matchParentFieldNo7);
            // Three views per zone: an italic line joining the reference text and the
            // ARRETE_NO-KILL value, the zone text, then a fixed sentence. With both zones present
            // the Med views follow the MEMDN views, six ids after the header.
            if (theJSonObject.has("ZONE_NO-KILL_MEMDN")) {
                Spanned nokillreftexte = Html.fromHtml(theJSonObject.get("ZONE_NO-KILL_REF_TEXTE").getAsString());
                Spanned arretenokill = Html.fromHtml(theJSonObject.get("ARRETE_NO-KILL").getAsString());
                TextView theSubField0 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0.append(nokillreftexte);
                theSubField0.append(arretenokill);
                theSubField0.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField0.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0.setLayoutParams(matchParent0);
                ficheEspece.addView(theSubField0, matchParent0);
                Spanned zonenokill = Html.fromHtml(theJSonObject.get("ZONE_NO-KILL_MEMDN").getAsString());
                TextView theSubField0bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis.append(zonenokill);
                theSubField0bis.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField0bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis.setLayoutParams(matchParent0bis);
                ficheEspece.addView(theSubField0bis, matchParent0bis);
                TextView theSubField0bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis2.append("Il est interdit de le détenir à bord, le transférer, le transborder ou le débarquer.");
                theSubField0bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField0bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis2.setLayoutParams(matchParent0bis2);
                ficheEspece.addView(theSubField0bis2, matchParent0bis2);
            }
            // Same three views as the MEMDN subsection, using ZONE_NO-KILL_MED; the reference pair
            // is read again here rather than shared with the subsection above.
            if (theJSonObject.has("ZONE_NO-KILL_MED")) {
                Spanned nokillreftexte = Html.fromHtml(theJSonObject.get("ZONE_NO-KILL_REF_TEXTE").getAsString());
                Spanned arretenokill = Html.fromHtml(theJSonObject.get("ARRETE_NO-KILL").getAsString());
                TextView theSubField0Med = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0Med.append(nokillreftexte);
                theSubField0Med.append(arretenokill);
                theSubField0Med.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField0Med.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0Med = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0Med.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0Med.setLayoutParams(matchParent0Med);
                ficheEspece.addView(theSubField0Med, matchParent0Med);
                Spanned zonenokillmed = Html.fromHtml(theJSonObject.get("ZONE_NO-KILL_MED").getAsString());
                TextView theSubField0bisMed = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bisMed.append(zonenokillmed);
                theSubField0bisMed.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField0bisMed.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bisMed = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bisMed.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bisMed.setLayoutParams(matchParent0bisMed);
                ficheEspece.addView(theSubField0bisMed, matchParent0bisMed);
                TextView theSubField0bis2Med = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis2Med.append("Il est interdit de le détenir à bord, le transférer, le transborder ou le débarquer.");
                theSubField0bis2Med.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField0bis2Med.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis2Med = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis2Med.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis2Med.setLayoutParams(matchParent0bis2Med);
                ficheEspece.addView(theSubField0bis2Med, matchParent0bis2Med);
            }
        }
        // Bold header first, then one italic reference line, then zero, one or two zone
        // subsections depending on their own keys.
        if (theJSonObject.has("ARRETE_QUOTA")) {
            TextView fieldNo7 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo7.append("Prélèvement Maximum Autorisé pour les zones suivantes :");
            fieldNo7.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
            fieldNo7.setTypeface(null, Typeface.BOLD); //for bold text
            fieldNo7.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo7.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo7.setLayoutParams(matchParentFieldNo7);
            ficheEspece.addView(fieldNo7, matchParentFieldNo7);
            Spanned quotareftexte;
            Spanned arretequota;
            // The reference pair depends on theJSonObject.has("ARRETE_QUOTA_MEMDN"): when true,
            // QUOTA_REF_TEXTE_MEMDN and ARRETE_QUOTA_MEMDN are read; otherwise QUOTA_REF_TEXTE and
            // ARRETE_QUOTA. Either way exactly one italic line follows the header.
            if (theJSonObject.has("ARRETE_QUOTA_MEMDN")) {
                quotareftexte = Html.fromHtml(theJSonObject.get("QUOTA_REF_TEXTE_MEMDN").getAsString());
                arretequota = Html.fromHtml(theJSonObject.get("ARRETE_QUOTA_MEMDN").getAsString());
            } else {
                quotareftexte = Html.fromHtml(theJSonObject.get("QUOTA_REF_TEXTE").getAsString());
                arretequota = Html.fromHtml(theJSonObject.get("ARRETE_QUOTA").getAsString());
            }
            // Both halves of the pair are appended to one view, so they share one id and one place
            // in the chain.
            TextView theSubField0 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubField0.append(quotareftexte);
            theSubField0.append(arretequota);
            theSubField0.setTypeface(null, Typeface.ITALIC); //for italic text
            theSubField0.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParent0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParent0.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubField0.setLayoutParams(matchParent0);
            ficheEspece.addView(theSubField0, matchParent0);
            // Each zone subsection adds a zone line then a "Quota : " line. viewIdCounter++ and
            // viewIdCounter + 1 are used interchangeably here; what matters is one increment per
            // view.
            if (theJSonObject.has("ZONE_QUOTA_MEMDN")) {
                Spanned quotaMEMDN = Html.fromHtml(theJSonObject.get("ZONE_QUOTA_MEMDN").getAsString());
                TextView theSubField2 = new TextView(this);
                viewIdCounter++;
                theSubField2.append(quotaMEMDN);
                theSubField2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField2.setLayoutParams(matchParent2);
                ficheEspece.addView(theSubField2, matchParent2);
                Spanned quotaMEMDNespece = Html.fromHtml(theJSonObject.get("QUOTA_MEMDN").getAsString());
                TextView theSubField2bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField2bis.append("Quota : " + quotaMEMDNespece);
                theSubField2bis.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField2bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent2bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent2bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField2bis.setLayoutParams(matchParent2bis);
                ficheEspece.addView(theSubField2bis, matchParent2bis);
            }
            // Atlantic zone with the same two-view shape, reading ZONE_QUOTA_ATLANTIQUE and
            // QUOTA_ATLANTIQUE; it follows the MEMDN lines when both are present.
            if (theJSonObject.has("ZONE_QUOTA_ATLANTIQUE")) {
                Spanned quotaATLANTIQUE = Html.fromHtml(theJSonObject.get("ZONE_QUOTA_ATLANTIQUE").getAsString());
                TextView theSubField3 = new TextView(this);
                viewIdCounter++;
                theSubField3.append(quotaATLANTIQUE);
                theSubField3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3.setLayoutParams(matchParent3);
                ficheEspece.addView(theSubField3, matchParent3);
                Spanned quotaATLANTIQUEespece = Html.fromHtml(theJSonObject.get("QUOTA_ATLANTIQUE").getAsString());
                TextView theSubField3bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis.append("Quota : " + quotaATLANTIQUEespece);
                theSubField3bis.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent3bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent3bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis.setLayoutParams(matchParent3bis);
                ficheEspece.addView(theSubField3bis, matchParent3bis);
            }
        }
        // Content is picked by nomCommun, with exact, case-sensitive equals against fixed names; a
        // name matching none of them adds nothing, even though this outer test passed. Each branch
        // reads its own subkeys from the INTERDICTION object, such as Corse, Manche or PA-Occitanie,
        // and those subkeys must exist for that species.
        if (theJSonObject.has("INTERDICTION")) {
            if (nomCommun.equals("ARAIGNEE DE MER")) {
                // Four views: bold header, the italic Corse value, a "Corse : " label and one
                // fixed species line.
                Spanned arainteddemercorse = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Corse").getAsString());
                TextView theSubField8 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField8.append("Pêche interdite toute l'année pour les zones et espèces suivantes :");
                theSubField8.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField8.setTypeface(null, Typeface.BOLD);
                theSubField8.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo8.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField8.setLayoutParams(matchParentFieldNo8);
                ficheEspece.addView(theSubField8, matchParentFieldNo8);
                TextView theSubField8bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField8bis.append(arainteddemercorse);
                theSubField8bis.setTypeface(null, Typeface.ITALIC);
                theSubField8bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo8bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo8bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField8bis.setLayoutParams(matchParentFieldNo8bis);
                ficheEspece.addView(theSubField8bis, matchParentFieldNo8bis);
                TextView theSubField8bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField8bis2.append("Corse : ");
                theSubField8bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField8bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo8bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo8bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField8bis2.setLayoutParams(matchParentFieldNo8bis2);
                ficheEspece.addView(theSubField8bis2, matchParentFieldNo8bis2);
                TextView theSubField8bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField8bis3.append("- Maja squinado");
                theSubField8bis3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField8bis3.setTypeface(null, Typeface.ITALIC);
                theSubField8bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo8bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo8bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField8bis3.setLayoutParams(matchParentFieldNo8bis3);
                ficheEspece.addView(theSubField8bis3, matchParentFieldNo8bis3);
            }
            // Reads the Cap Frehel subkey; the third line is fixed text, so only the italic
            // reference line changes with the asset.
            if (nomCommun.equals("BAR COMMUN")) {
                Spanned barcommunfrehel = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Cap Frehel").getAsString());
                TextView theSubField4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField4.append("Pêche interdite une partie de l'année pour les zones suivantes :");
                theSubField4.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField4.setTypeface(null, Typeface.BOLD); //for bold text
                theSubField4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4.setLayoutParams(matchParentFieldNo4);
                ficheEspece.addView(theSubField4, matchParentFieldNo4);
                TextView theSubField4bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField4bis.append(barcommunfrehel);
                theSubField4bis.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField4bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis.setLayoutParams(matchParentFieldNo4bis);
                ficheEspece.addView(theSubField4bis, matchParentFieldNo4bis);
                TextView theSubField4bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField4bis2.append("Réserve du Cap Fréhel dans les Côtes-d'Armor : pêche interdite - y compris pour le pêcher-relâcher - du 1er mars au 31 mai chaque année.");
                theSubField4bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField4bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis2.setLayoutParams(matchParentFieldNo4bis2);
                ficheEspece.addView(theSubField4bis2, matchParentFieldNo4bis2);
            }
            // Reads Corse and PA-Occitanie once into locals, then alternates italic reference and
            // zone line twice; the first zone line ends with a comma and the last with a period,
            // which only reads right in this order.
            if (nomCommun.equals("CERNIER ATLANTIQUE")) {
                JsonObject nouveauJObject = theJSonObject.get("INTERDICTION").getAsJsonObject();
                Spanned chasseinterdictionCorse = Html.fromHtml(nouveauJObject.get("Corse").getAsString());
                Spanned chasseinterdictionPAO = Html.fromHtml(nouveauJObject.get("PA-Occitanie").getAsString());
                TextView theSubField0 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0.append("Chasse sous-marine interdite toute l'année pour les zones suivantes :");
                theSubField0.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField0.setTypeface(null, Typeface.BOLD); //for bold text
                theSubField0.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0.setLayoutParams(matchParent0);
                ficheEspece.addView(theSubField0, matchParent0);
                TextView theSubField0bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis.append(chasseinterdictionCorse);
                theSubField0bis.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField0bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis.setLayoutParams(matchParent0bis);
                ficheEspece.addView(theSubField0bis, matchParent0bis);
                TextView theSubField0bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis2.append("- Corse,");
                theSubField0bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField0bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis2.setLayoutParams(matchParent0bis2);
                ficheEspece.addView(theSubField0bis2, matchParent0bis2);
                TextView theSubField0bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis3.append(chasseinterdictionPAO);
                theSubField0bis3.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField0bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis3.setLayoutParams(matchParent0bis3);
                ficheEspece.addView(theSubField0bis3, matchParent0bis3);
                TextView theSubField0bis4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis4.append("- Provence-Alpes-Côte-d-Azur et Occitanie.");
                theSubField0bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField0bis4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis4.setLayoutParams(matchParent0bis4);
                ficheEspece.addView(theSubField0bis4, matchParent0bis4);
            }
            // Same five-view sequence as the block above, with a general fishing header instead of
            // an underwater hunting one.
            if (nomCommun.equals("CORB")) {
                JsonObject nouveauJObject = theJSonObject.get("INTERDICTION").getAsJsonObject();
                Spanned chasseinterdictionCorse = Html.fromHtml(nouveauJObject.get("Corse").getAsString());
                Spanned chasseinterdictionPAO = Html.fromHtml(nouveauJObject.get("PA-Occitanie").getAsString());
                TextView theSubField0 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0.append("Pêche interdite toute l'année pour les zones suivantes :");
                theSubField0.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField0.setTypeface(null, Typeface.BOLD); //for bold text
                theSubField0.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0.setLayoutParams(matchParent0);
                ficheEspece.addView(theSubField0, matchParent0);
                TextView theSubField0bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis.append(chasseinterdictionCorse);
                theSubField0bis.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField0bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis.setLayoutParams(matchParent0bis);
                ficheEspece.addView(theSubField0bis, matchParent0bis);
                TextView theSubField0bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis2.append("- Corse,");
                theSubField0bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField0bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis2.setLayoutParams(matchParent0bis2);
                ficheEspece.addView(theSubField0bis2, matchParent0bis2);
                TextView theSubField0bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis3.append(chasseinterdictionPAO);
                theSubField0bis3.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField0bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis3.setLayoutParams(matchParent0bis3);
                ficheEspece.addView(theSubField0bis3, matchParent0bis3);
                TextView theSubField0bis4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0bis4.append("- Provence-Alpes-Côte-d-Azur et Occitanie.");
                theSubField0bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField0bis4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParent0bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParent0bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0bis4.setLayoutParams(matchParent0bis4);
                ficheEspece.addView(theSubField0bis4, matchParent0bis4);
            }
            // Three views; the single zone line ends with a period since it is the only one.
            if (nomCommun.equals("HOMARD")) {
                Spanned homardinterditcorse = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Corse").getAsString());
                TextView theSubField0 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField0.append("Pêche interdite toute l'année pour les zones suivantes :");
                theSubField0.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField0.setTypeface(null, Typeface.BOLD); //for bold text
                theSubField0.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo0.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField0.setLayoutParams(matchParentFieldNo0);
                ficheEspece.addView(theSubField0, matchParentFieldNo0);
                TextView theSubField01 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField01.append(homardinterditcorse);
                theSubField01.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField01.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo01 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo01.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField01.setLayoutParams(matchParentFieldNo01);
                ficheEspece.addView(theSubField01, matchParentFieldNo01);
                TextView theSubField02 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField02.append("- Corse.");
                theSubField02.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField02.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo02 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo02.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField02.setLayoutParams(matchParentFieldNo02);
                ficheEspece.addView(theSubField02, matchParentFieldNo02);
            }
            // Reads both Corse and Manche up front; the seven views then run header, Corse
            // reference, label, two species lines, Manche reference, label and a closing line.
            if (nomCommun.equals("HIPPOCAMPES")) {
                Spanned hippocampecorse = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Corse").getAsString());
                Spanned hippocampemanche = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Manche").getAsString());

                TextView theSubField3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3.append("Pêche interdite toute l'année pour les zones et espèces suivantes :");
                theSubField3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3.setTypeface(null, Typeface.BOLD);
                theSubField3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3.setLayoutParams(matchParentFieldNo3);
                ficheEspece.addView(theSubField3, matchParentFieldNo3);
                TextView theSubField3bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis.append(hippocampecorse);
                theSubField3bis.setTypeface(null, Typeface.ITALIC);
                theSubField3bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis.setLayoutParams(matchParentFieldNo3bis);
                ficheEspece.addView(theSubField3bis, matchParentFieldNo3bis);
                TextView theSubField3bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis2.append("Corse : ");
                theSubField3bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis2.setLayoutParams(matchParentFieldNo3bis2);
                ficheEspece.addView(theSubField3bis2, matchParentFieldNo3bis2);
                TextView theSubField3bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                // The common and Latin names are separate SpannableStrings so the italic and 0.8
                // size spans cover only the Latin part. Spans from 0 to length() cover the whole
                // string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing onto text inserted
                // at either edge. Appending each to the TextView keeps these spans, while the
                // trailing "," stays plain.
                SpannableString hc = new SpannableString("- Hippocampe à nez court ");
                SpannableString hip = new SpannableString("Hippocampus hippocampus");
                hip.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip.setSpan(new RelativeSizeSpan(0.8f), 0, hip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis3.append(hc);
                theSubField3bis3.append(hip);
                theSubField3bis3.append(",");
                theSubField3bis3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis3.setLayoutParams(matchParentFieldNo3bis3);
                ficheEspece.addView(theSubField3bis3, matchParentFieldNo3bis3);
                TextView theSubField3bis4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                // The spans cover the whole of hip2, so the trailing remark inside that string is
                // italic and smaller as well.
                SpannableString hc2 = new SpannableString("- Hippocampe à long bec ");
                SpannableString hip2 = new SpannableString("Hippocampus guttulatus, le législateur cite Hippocampus ramulosus qui est un synonyme");
                hip2.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip2.setSpan(new RelativeSizeSpan(0.8f), 0, hip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis4.append(hc2);
                theSubField3bis4.append(hip2);
                theSubField3bis4.append(".");
                theSubField3bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis4.setLayoutParams(matchParentFieldNo3bis4);
                ficheEspece.addView(theSubField3bis4, matchParentFieldNo3bis4);
                TextView theSubField3bis5 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis5.append(hippocampemanche);
                theSubField3bis5.setTypeface(null, Typeface.ITALIC);
                theSubField3bis5.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis5.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis5.setLayoutParams(matchParentFieldNo3bis5);
                ficheEspece.addView(theSubField3bis5, matchParentFieldNo3bis5);
                TextView theSubField3bis6 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis6.append("Manche : ");
                theSubField3bis6.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis6.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis6.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis6.setLayoutParams(matchParentFieldNo3bis6);
                ficheEspece.addView(theSubField3bis6, matchParentFieldNo3bis6);
                TextView theSubField3bis7 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis7.append("- Toutes espèces.");
                theSubField3bis7.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis7.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis7.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis7.setLayoutParams(matchParentFieldNo3bis7);
                ficheEspece.addView(theSubField3bis7, matchParentFieldNo3bis7);
            }
            // Only the Manche subkey is read; four views: header, italic reference, label and a
            // fixed closing line.
            if (nomCommun.equals("SYNGNATHES")) {
                Spanned syngnathesinterdictionmanche = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Manche").getAsString());
                TextView theSubField = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField.append("Pêche interdite toute l'année pour les zones et espèces suivantes :");
                theSubField.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField.setTypeface(null, Typeface.BOLD); //for bold text
                theSubField.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField.setLayoutParams(matchParentFieldNo);
                ficheEspece.addView(theSubField, matchParentFieldNo);
                TextView theSubField2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField2.append(syngnathesinterdictionmanche);
                theSubField2.setTypeface(null, Typeface.ITALIC); //for italic text
                theSubField2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField2.setLayoutParams(matchParentFieldNo2);
                ficheEspece.addView(theSubField2, matchParentFieldNo2);
                TextView theSubField3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3.append("Manche : ");
                theSubField3.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                theSubField3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3.setLayoutParams(matchParentFieldNo3);
                ficheEspece.addView(theSubField3, matchParentFieldNo3);
                TextView theSubField4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField4.append("- Toutes espèces.");
                theSubField4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4.setLayoutParams(matchParentFieldNo4);
                ficheEspece.addView(theSubField4, matchParentFieldNo4);
            }
            // Reads the Corse subkey; the two species lines use the same span pattern as the
            // hippocampus lines, with a comma on the first and a period on the last.
            if (nomCommun.equals("LANGOUSTE")) {
                Spanned langoustescorsesinterdiction = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("Corse").getAsString());
                TextView theSubField3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3.append("Pêche interdite toute l'année pour les zones et espèces suivantes :");
                theSubField3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3.setTypeface(null, Typeface.BOLD);
                theSubField3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3.setLayoutParams(matchParentFieldNo3);
                ficheEspece.addView(theSubField3, matchParentFieldNo3);
                TextView theSubField3bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis.append(langoustescorsesinterdiction);
                theSubField3bis.setTypeface(null, Typeface.ITALIC);
                theSubField3bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis.setLayoutParams(matchParentFieldNo3bis);
                ficheEspece.addView(theSubField3bis, matchParentFieldNo3bis);
                TextView theSubField3bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis2.append("Corse : ");
                theSubField3bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis2.setLayoutParams(matchParentFieldNo3bis2);
                ficheEspece.addView(theSubField3bis2, matchParentFieldNo3bis2);
                TextView theSubField3bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                // The trailing space in the common name separates it from the Latin name, since
                // the two strings are appended with nothing between them.
                SpannableString hc = new SpannableString("- Langouste rouge ");
                SpannableString hip = new SpannableString("Palinurus elephas");
                hip.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip.setSpan(new RelativeSizeSpan(0.8f), 0, hip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis3.append(hc);
                theSubField3bis3.append(hip);
                theSubField3bis3.append(",");
                theSubField3bis3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis3.setLayoutParams(matchParentFieldNo3bis3);
                ficheEspece.addView(theSubField3bis3, matchParentFieldNo3bis3);
                TextView theSubField3bis4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc2 = new SpannableString("- Langouste rose ");
                SpannableString hip2 = new SpannableString("Palinurus mauritanicus");
                hip2.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip2.setSpan(new RelativeSizeSpan(0.8f), 0, hip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis4.append(hc2);
                theSubField3bis4.append(hip2);
                theSubField3bis4.append(".");
                theSubField3bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis4.setLayoutParams(matchParentFieldNo3bis4);
                ficheEspece.addView(theSubField3bis4, matchParentFieldNo3bis4);
            }
            // Reads Corse and PA-Occitanie; the same four species lines appear under each zone,
            // built twice with new SpannableString and span objects. Thirteen views in total with
            // consecutive ids: header, then reference, label and four species for Corse, then
            // reference, label and four species for the other zone.
            if (nomCommun.equals("MEROUS")) {
                JsonObject nouveauJObject = theJSonObject.get("INTERDICTION").getAsJsonObject();
                Spanned merousCorse = Html.fromHtml(nouveauJObject.get("Corse").getAsString());
                Spanned merousPAO = Html.fromHtml(nouveauJObject.get("PA-Occitanie").getAsString());
                TextView theSubField3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3.append("Pêche interdite toute l'année pour les zones et espèces suivantes :");
                theSubField3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3.setTypeface(null, Typeface.BOLD);
                theSubField3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3.setLayoutParams(matchParentFieldNo3);
                ficheEspece.addView(theSubField3, matchParentFieldNo3);
                TextView theSubField3bis = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis.append(merousCorse);
                theSubField3bis.setTypeface(null, Typeface.ITALIC);
                theSubField3bis.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis.setLayoutParams(matchParentFieldNo3bis);
                ficheEspece.addView(theSubField3bis, matchParentFieldNo3bis);
                TextView theSubField3bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField3bis2.append("Corse : ");
                theSubField3bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis2.setLayoutParams(matchParentFieldNo3bis2);
                ficheEspece.addView(theSubField3bis2, matchParentFieldNo3bis2);
                TextView theSubField3bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                // Every species line but the last of each zone ends with a comma; the Mycteroperca
                // line closes each list with a period.
                SpannableString hc = new SpannableString("- Mérou badèche ");
                SpannableString hip = new SpannableString("Epinephelus costae");
                hip.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip.setSpan(new RelativeSizeSpan(0.8f), 0, hip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis3.append(hc);
                theSubField3bis3.append(hip);
                theSubField3bis3.append(",");
                theSubField3bis3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis3.setLayoutParams(matchParentFieldNo3bis3);
                ficheEspece.addView(theSubField3bis3, matchParentFieldNo3bis3);
                TextView theSubField3bis4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc2 = new SpannableString("- Mérou gris ");
                SpannableString hip2 = new SpannableString("Epinephelus caninus");
                hip2.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip2.setSpan(new RelativeSizeSpan(0.8f), 0, hip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis4.append(hc2);
                theSubField3bis4.append(hip2);
                theSubField3bis4.append(",");
                theSubField3bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis4.setLayoutParams(matchParentFieldNo3bis4);
                ficheEspece.addView(theSubField3bis4, matchParentFieldNo3bis4);
                TextView theSubField3bis5 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc3 = new SpannableString("- Mérou noir ou brun ");
                SpannableString hip3 = new SpannableString("Epinephelus marginatus");
                hip3.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip3.setSpan(new RelativeSizeSpan(0.8f), 0, hip3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis5.append(hc3);
                theSubField3bis5.append(hip3);
                theSubField3bis5.append(",");
                theSubField3bis5.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis5.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis5.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis5.setLayoutParams(matchParentFieldNo3bis5);
                ficheEspece.addView(theSubField3bis5, matchParentFieldNo3bis5);
                TextView theSubField3bis6 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc4 = new SpannableString("- Mérou royal ou Badèche rouge ");
                SpannableString hip4 = new SpannableString("Mycteroperca rubra");
                hip4.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip4.setSpan(new RelativeSizeSpan(0.8f), 0, hip4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField3bis6.append(hc4);
                theSubField3bis6.append(hip4);
                theSubField3bis6.append(".");
                theSubField3bis6.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField3bis6.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo3bis6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo3bis6.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField3bis6.setLayoutParams(matchParentFieldNo3bis6);
                ficheEspece.addView(theSubField3bis6, matchParentFieldNo3bis6);
                TextView theSubField4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField4.append(merousPAO);
                theSubField4.setTypeface(null, Typeface.ITALIC);
                theSubField4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4.setLayoutParams(matchParentFieldNo4);
                ficheEspece.addView(theSubField4, matchParentFieldNo4);
                TextView theSubField4bis2 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubField4bis2.append("Provence-Alpes-Côte-d-Azur et Occitanie : ");
                theSubField4bis2.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField4bis2.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis2.setLayoutParams(matchParentFieldNo4bis2);
                ficheEspece.addView(theSubField4bis2, matchParentFieldNo4bis2);
                TextView theSubField4bis3 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc5 = new SpannableString("- Mérou badèche ");
                SpannableString hip5 = new SpannableString("Epinephelus costae");
                hip5.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip5.setSpan(new RelativeSizeSpan(0.8f), 0, hip5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField4bis3.append(hc5);
                theSubField4bis3.append(hip5);
                theSubField4bis3.append(",");
                theSubField4bis3.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField4bis3.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis3.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis3.setLayoutParams(matchParentFieldNo4bis3);
                ficheEspece.addView(theSubField4bis3, matchParentFieldNo4bis3);
                TextView theSubField4bis4 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc6 = new SpannableString("- Mérou gris ");
                SpannableString hip6 = new SpannableString("Epinephelus caninus");
                hip6.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip6.setSpan(new RelativeSizeSpan(0.8f), 0, hip6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField4bis4.append(hc6);
                theSubField4bis4.append(hip6);
                theSubField4bis4.append(",");
                theSubField4bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField4bis4.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis4.setLayoutParams(matchParentFieldNo4bis4);
                ficheEspece.addView(theSubField4bis4, matchParentFieldNo4bis4);
                TextView theSubField4bis5 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc7 = new SpannableString("- Mérou noir ou brun ");
                SpannableString hip7 = new SpannableString("Epinephelus marginatus");
                hip7.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip7.setSpan(new RelativeSizeSpan(0.8f), 0, hip7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField4bis5.append(hc7);
                theSubField4bis5.append(hip7);
                theSubField4bis5.append(",");
                theSubField4bis5.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField4bis5.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis5.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis5.setLayoutParams(matchParentFieldNo4bis5);
                ficheEspece.addView(theSubField4bis5, matchParentFieldNo4bis5);
                TextView theSubField4bis6 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                SpannableString hc8 = new SpannableString("- Mérou royal ou Badèche rouge ");
                SpannableString hip8 = new SpannableString("Mycteroperca rubra");
                hip8.setSpan(new StyleSpan(Typeface.ITALIC), 0, hip8.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hip8.setSpan(new RelativeSizeSpan(0.8f), 0, hip8.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                theSubField4bis6.append(hc8);
                theSubField4bis6.append(hip8);
                theSubField4bis6.append(".");
                theSubField4bis6.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubField4bis6.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentFieldNo4bis6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentFieldNo4bis6.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubField4bis6.setLayoutParams(matchParentFieldNo4bis6);
                ficheEspece.addView(theSubField4bis6, matchParentFieldNo4bis6);
            }
            // Five names share this branch, and it only proceeds when INTERDICTION is an object.
            // Inside, the LSE+DPM and LSE-DPM sections are optional and independent; each lists
            // its keys in iteration order under its own bold header.
            if (nomCommun.equals("SAUMON") || nomCommun.equals("TRUITE DE MER") || nomCommun.equals("ALOSES") || nomCommun.equals("LAMPROIE FLUVIATILE") || nomCommun.equals("LAMPROIE MARINE")) {
                if (theJSonObject.get("INTERDICTION").isJsonObject()) {
                    JsonObject nouveauJObject = theJSonObject.get("INTERDICTION").getAsJsonObject();
                    // When this test is false the LSE+DPM header and its lines are skipped, and
                    // the chain continues straight to the LSE-DPM section or the next block.
                    if (nouveauJObject.has("LSE+DPM")) {
                        // ################## LSE ##################
                        JsonObject nouveauJObject2 = nouveauJObject.get("LSE+DPM").getAsJsonObject();
                        TextView theSubField6 = new TextView(this);
                        viewIdCounter = viewIdCounter + 1;
                        theSubField6.append("En mer et en aval de la limite de salure des eaux (LSE) :");
                        theSubField6.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                        theSubField6.setTypeface(null, Typeface.BOLD); //for bold text
                        theSubField6.setId(viewIdCounter);
                        RelativeLayout.LayoutParams matchParentFieldNo6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        matchParentFieldNo6.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                        theSubField6.setLayoutParams(matchParentFieldNo6);
                        ficheEspece.addView(theSubField6, matchParentFieldNo6);
                        // Every key first gets a line "key :"; what follows depends on its value.
                        // For an object nested keys are listed below it; for an array element
                        // 0 joins that same line and element 1 follows on an italic line. A value
                        // that is neither leaves the bare "key :" line.
                        for (String key : nouveauJObject2.keySet()) {
                            TextView theSubField7 = new TextView(this);
                            viewIdCounter = viewIdCounter + 1;
                            theSubField7.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                            theSubField7.setId(viewIdCounter);
                            theSubField7.append(key);
                            theSubField7.append(" :");
                            RelativeLayout.LayoutParams matchParentFieldNo7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            matchParentFieldNo7.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                            theSubField7.setLayoutParams(matchParentFieldNo7);
                            ficheEspece.addView(theSubField7, matchParentFieldNo7);
                            // Log.d uses key as its tag and "Object" as the message, so each
                            // nested value shows in the log under its own key; it has no effect on
                            // the views.
                            if (nouveauJObject2.get(key).isJsonObject()) {
                                Log.d(key, "Object");
                                JsonObject nouveauJObject3 = nouveauJObject2.get(key).getAsJsonObject();
                                Iterator<String> keys2 = nouveauJObject3.keySet().iterator();
                                // Two views per nested key. Id trace: with the key line at 10, the
                                // italic line takes 11 below 10 and the "- key2 : ..." line takes
                                // 12 below 11; the next nested key continues at 13.
                                while (keys2.hasNext()) {
                                    String key2 = keys2.next();
                                    TextView daySubField = new TextView(this);
                                    viewIdCounter = viewIdCounter + 1;
                                    String theLSESubField = nouveauJObject3.get(key2).getAsJsonArray().get(1).getAsString();
                                    daySubField.append(theLSESubField);
                                    daySubField.setTypeface(null, Typeface.ITALIC);
                                    daySubField.setId(viewIdCounter);
                                    RelativeLayout.LayoutParams matchParentDaySubField = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    matchParentDaySubField.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                                    daySubField.setLayoutParams(matchParentDaySubField);
                                    ficheEspece.addView(daySubField, matchParentDaySubField);
                                    // This second increment comes before the view is created,
                                    // unlike most blocks, but the id is still set from it before
                                    // the BELOW rule, which is all the chain needs.
                                    viewIdCounter = viewIdCounter + 1;
                                    TextView theSubField8bis4 = new TextView(this);
                                    theSubField8bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                                    theSubField8bis4.setId(viewIdCounter);
                                    theSubField8bis4.append("- ");
                                    theSubField8bis4.append(key2);
                                    theSubField8bis4.append(" : ");
                                    theSubField8bis4.append(nouveauJObject3.get(key2).getAsJsonArray().get(0).getAsString());
                                    // Same last-item rule as for MDNMA: ";" between items and "."
                                    // after the last nested key.
                                    if (!keys2.hasNext()) {
                                        theSubField8bis4.append(".");
                                    } else {
                                        theSubField8bis4.append(";");
                                    }
                                    RelativeLayout.LayoutParams matchParentFieldNo8bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    matchParentFieldNo8bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                                    theSubField8bis4.setLayoutParams(matchParentFieldNo8bis4);
                                    ficheEspece.addView(theSubField8bis4, matchParentFieldNo8bis4);
                                }
                            } else if (nouveauJObject2.get(key).isJsonArray()) {
                                String lSESubField = nouveauJObject2.get(key).getAsJsonArray().get(0).getAsString();
                                theSubField7.append(" ");
                                theSubField7.append(lSESubField);
                                theSubField7.append(".");
                                String theLseSubField = nouveauJObject2.get(key).getAsJsonArray().get(1).getAsString();
                                TextView theSubField8bis5 = new TextView(this);
                                viewIdCounter = viewIdCounter + 1;
                                theSubField8bis5.append(theLseSubField);
                                theSubField8bis5.setTypeface(null, Typeface.ITALIC);
                                theSubField8bis5.setId(viewIdCounter);
                                RelativeLayout.LayoutParams matchParentFieldNo8bis5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                matchParentFieldNo8bis5.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                                theSubField8bis5.setLayoutParams(matchParentFieldNo8bis5);
                                ficheEspece.addView(theSubField8bis5, matchParentFieldNo8bis5);
                            }
                        }
                        // ################## END LSE ##################
                    }
                    // Mirror of the LSE+DPM section with its own header; when both keys exist this
                    // section follows the other in the chain.
                    if (nouveauJObject.has("LSE-DPM")) {
                        // ################## LSE/DPM ##################
                        JsonObject nouveauJObject2 = nouveauJObject.get("LSE-DPM").getAsJsonObject();
                        TextView theSubField10 = new TextView(this);
                        viewIdCounter = viewIdCounter + 1;
                        theSubField10.append("Entre la limite de salure des eaux (LSE) et le Domaine Public Maritime :");
                        theSubField10.setTextAppearance(this, android.R.style.TextAppearance_Medium); // for Normal Size
                        theSubField10.setTypeface(null, Typeface.BOLD); //for bold text
                        theSubField10.setId(viewIdCounter);
                        RelativeLayout.LayoutParams matchParentFieldNo10 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        matchParentFieldNo10.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                        theSubField10.setLayoutParams(matchParentFieldNo10);
                        ficheEspece.addView(theSubField10, matchParentFieldNo10);
                        for (String key : nouveauJObject2.keySet()) {
                            TextView theSubField11 = new TextView(this);
                            viewIdCounter = viewIdCounter + 1;
                            theSubField11.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                            theSubField11.setId(viewIdCounter);
                            theSubField11.append(key);
                            theSubField11.append(" :");
                            RelativeLayout.LayoutParams matchParentFieldNo11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            matchParentFieldNo11.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                            theSubField11.setLayoutParams(matchParentFieldNo11);
                            ficheEspece.addView(theSubField11, matchParentFieldNo11);
                            // Same nested and two-element handling as the LSE+DPM section,
                            // repeated with different variable names; a change to one section's
                            // format has to be copied to the other to keep them alike.
                            if (nouveauJObject2.get(key).isJsonObject()) {
                                JsonObject nouveauJObject3 = nouveauJObject2.get(key).getAsJsonObject();
                                Iterator<String> keys2 = nouveauJObject3.keySet().iterator();
                                while (keys2.hasNext()) {
                                    String key2 = keys2.next();
                                    TextView daySubField = new TextView(this);
                                    viewIdCounter = viewIdCounter + 1;
                                    String theLSESubField = nouveauJObject3.get(key2).getAsJsonArray().get(1).getAsString();
                                    daySubField.append(theLSESubField);
                                    daySubField.setTypeface(null, Typeface.ITALIC);
                                    daySubField.setId(viewIdCounter);
                                    RelativeLayout.LayoutParams matchParentDaySubField = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    matchParentDaySubField.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                                    daySubField.setLayoutParams(matchParentDaySubField);
                                    ficheEspece.addView(daySubField, matchParentDaySubField);
                                    viewIdCounter = viewIdCounter + 1;
                                    TextView theSubField8bis4 = new TextView(this);
                                    theSubField8bis4.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                                    theSubField8bis4.setId(viewIdCounter);
                                    theSubField8bis4.append("- ");
                                    theSubField8bis4.append(key2);
                                    theSubField8bis4.append(" : ");
                                    theSubField8bis4.append(nouveauJObject3.get(key2).getAsJsonArray().get(0).getAsString());
                                    if (!keys2.hasNext()) {
                                        theSubField8bis4.append(".");
                                    } else {
                                        theSubField8bis4.append(";");
                                    }
                                    RelativeLayout.LayoutParams matchParentFieldNo8bis4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    matchParentFieldNo8bis4.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                                    theSubField8bis4.setLayoutParams(matchParentFieldNo8bis4);
                                    ficheEspece.addView(theSubField8bis4, matchParentFieldNo8bis4);
                                }
                            } else if (nouveauJObject2.get(key).isJsonArray()) {
                                // Element 0 joins the key line after a space and ends with a
                                // period: key "Saumon" with element 0 "interdit" reads "Saumon :
                                // interdit.".
                                String lSESubField = nouveauJObject2.get(key).getAsJsonArray().get(0).getAsString();
                                theSubField11.append(" ");
                                theSubField11.append(lSESubField);
                                theSubField11.append(".");

                                String theLseSubField = nouveauJObject2.get(key).getAsJsonArray().get(1).getAsString();
                                TextView theSubField8bis5 = new TextView(this);
                                viewIdCounter = viewIdCounter + 1;
                                theSubField8bis5.append(theLseSubField);
                                theSubField8bis5.setTypeface(null, Typeface.ITALIC);
                                theSubField8bis5.setId(viewIdCounter);
                                RelativeLayout.LayoutParams matchParentFieldNo8bis5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                matchParentFieldNo8bis5.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                                theSubField8bis5.setLayoutParams(matchParentFieldNo8bis5);
                                ficheEspece.addView(theSubField8bis5, matchParentFieldNo8bis5);
                            }
                        }
                        // ################## END LSE/DPM ##################
                    }
                }
            }
            // Reads the France subkey; three views: the italic France value, a fixed sentence,
            // then a fixed heading line.
            if (nomCommun.equals("RAIE BRUNETTE")) {
                Spanned rbrunette = Html.fromHtml(theJSonObject.get("INTERDICTION").getAsJsonObject().get("France").getAsString());
                TextView theSubFieldNo10 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubFieldNo10.append(rbrunette);
                theSubFieldNo10.setTypeface(null, Typeface.ITALIC);
                theSubFieldNo10.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentTheSubFieldNo10 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentTheSubFieldNo10.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubFieldNo10.setLayoutParams(matchParentTheSubFieldNo10);
                ficheEspece.addView(theSubFieldNo10, matchParentTheSubFieldNo10);
                TextView theSubFieldNo11 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubFieldNo11.append("En France, la pêche de la raie brunette est interdite.");
                theSubFieldNo11.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubFieldNo11.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentTheSubFieldNo11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentTheSubFieldNo11.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubFieldNo11.setLayoutParams(matchParentTheSubFieldNo11);
                ficheEspece.addView(theSubFieldNo11, matchParentTheSubFieldNo11);
                TextView theSubFieldNo12 = new TextView(this);
                viewIdCounter = viewIdCounter + 1;
                theSubFieldNo12.append("Union Européenne :");
                theSubFieldNo12.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                theSubFieldNo12.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentTheSubFieldNo12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentTheSubFieldNo12.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                theSubFieldNo12.setLayoutParams(matchParentTheSubFieldNo10);
                ficheEspece.addView(theSubFieldNo12, matchParentTheSubFieldNo12);
            }
        }
        // Reads REGLEMENT1 from the REGLEMENT object and the REGLE value; REGLE is also read in the
        // ARRETE block, so an entry passing both tests shows it twice.
        if (theJSonObject.has("REGLEMENT")) {
            Spanned reglementce = Html.fromHtml(theJSonObject.get("REGLEMENT").getAsJsonObject().get("REGLEMENT1").getAsString());
            TextView theSubFieldNo9 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubFieldNo9.append("Règlement CE : " + reglementce);
            theSubFieldNo9.setTypeface(null, Typeface.ITALIC);
            theSubFieldNo9.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentTheSubFieldNo1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentTheSubFieldNo1.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubFieldNo9.setLayoutParams(matchParentTheSubFieldNo1);
            ficheEspece.addView(theSubFieldNo9, matchParentTheSubFieldNo1);
            // The REGLE value is shown on its own line here, without the label and period used in
            // the ARRETE block.
            Spanned regleMesure = Html.fromHtml(theJSonObject.get("REGLE").getAsString());
            TextView theSubFieldNo10 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            theSubFieldNo10.append(regleMesure);
            theSubFieldNo10.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            theSubFieldNo10.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentTheSubFieldNo2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentTheSubFieldNo2.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            theSubFieldNo10.setLayoutParams(matchParentTheSubFieldNo2);
            ficheEspece.addView(theSubFieldNo10, matchParentTheSubFieldNo2);
        }
        // The fixed italic reference line is added before the group line, so the two always appear
        // together in that order.
        if (theJSonObject.has("GROUPE")) {
            TextView fieldNo9 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo9.append("Arrêté du : 6 novembre 2013 - AGRG1322934A");
            fieldNo9.setTypeface(null, Typeface.ITALIC); //for italic text
            fieldNo9.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo9 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo9.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo9.setLayoutParams(matchParentFieldNo9);
            ficheEspece.addView(fieldNo9, matchParentFieldNo9);
            String groupenumber = theJSonObject.get("GROUPE").getAsString();
            // Integer.parseInt throws NumberFormatException for non-numeric text such as "1a",
            // which would end onCreate at this point.
            int theGroupe = Integer.parseInt(groupenumber);
            TextView groupe = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            // Values 1 to 3 pick a description; any other number, for example 4, falls to default
            // and leaves groupe empty, yet it is still given an id and added, so the chain stays
            // unbroken.
            switch (theGroupe) {
                case 1:
                    groupe.append("Groupe : " + groupenumber + " - Gastéropodes, échinodermes, tuniciers, brouteurs.");
                    break;
                case 2:
                    groupe.append("Groupe : " + groupenumber + " - bivalves fouisseurs, cad coquillages vivants dans le sable, le sédiment, filtreurs.");
                    break;
                case 3:
                    groupe.append("Groupe : " + groupenumber + " - bivalves non fouisseurs, cad coquillages vivants en pleine eau, filtreurs.");
                    break;
                default:
                    break;
            }
            // Styling and id are applied after the switch so every group value, including one with
            // no text, ends up in the same place.
            groupe.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            groupe.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchgroupe = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchgroupe.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            groupe.setLayoutParams(matchgroupe);
            ficheEspece.addView(groupe, matchgroupe);
        }
        // Runs exactly when the REGLEMENT block above did not, so every entry shows either the
        // REGLEMENT lines or these two fixed lines about recreational sea fishing, never both.
        if (!theJSonObject.has("REGLEMENT")) {
            TextView fieldNo11 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo11.append("Code rural et de la pêche maritime : Sous-section 4 : Pêche maritime de loisir (Articles R921-83 à R921-93)");
            fieldNo11.setTypeface(null, Typeface.ITALIC);
            fieldNo11.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo11.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo11.setLayoutParams(matchParentFieldNo11);
            ficheEspece.addView(fieldNo11, matchParentFieldNo11);
            TextView areticleR921R85 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            areticleR921R85.append("Au sens du présent livre, est autorisée comme pêche maritime de loisir la pêcherie non commerciale et dont le produit est destiné à la consommation exclusive du pêcheur et de sa famille et ne peut être colporté, exposé à la vente, vendu sous quelque forme que ce soit, ou acheté en connaissance de cause.");
            areticleR921R85.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            areticleR921R85.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentareticleR921R85 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentareticleR921R85.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            areticleR921R85.setLayoutParams(matchParentareticleR921R85);
            ficheEspece.addView(areticleR921R85, matchParentareticleR921R85);
        }
        // The italic line introducing the links comes first; then each element of the opaleURLs array
        // must itself hold two elements, 0 for the path segment and 1 for the label, which also
        // fills the pk_kwd query parameter. Each element becomes its own Button stacked below the
        // previous one.
        if (theJSonObject.has("opaleURLs")) {
            TextView fieldNo12 = new TextView(this);
            viewIdCounter = viewIdCounter + 1;
            fieldNo12.append("En voir plus sur www.fishing-guide.example");
            fieldNo12.setTypeface(null, Typeface.ITALIC);
            fieldNo12.setId(viewIdCounter);
            RelativeLayout.LayoutParams matchParentFieldNo12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            matchParentFieldNo12.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
            fieldNo12.setLayoutParams(matchParentFieldNo12);
            ficheEspece.addView(fieldNo12, matchParentFieldNo12);
            JsonArray nouveauJArray = theJSonObject.get("opaleURLs").getAsJsonArray();
            // The Log.d calls only write the arrays and their elements to the log and do not
            // affect the views.
            Log.d("opaleURLs : ", nouveauJArray.toString());
            // j runs from 0 up to, but not including, nouveauJArray.size(); each pass adds exactly
            // one Button and spends one id.
            for (int j = 0; j < nouveauJArray.size(); j++) {
                Log.d("first array : ", String.valueOf(nouveauJArray.get(j)));
                JsonArray theSubUrlsArray = nouveauJArray.get(j).getAsJsonArray();
                Log.d("theSubUrlsArray", String.valueOf(theSubUrlsArray));
                Log.d("Segment : ", String.valueOf(theSubUrlsArray.get(0)));
                Log.d("Slug : ", String.valueOf(theSubUrlsArray.get(1)));
                String oURLs = theSubUrlsArray.get(0).getAsString();
                String sURLs = theSubUrlsArray.get(1).getAsString();
                // Html.fromHtml turns the anchor into a link span whose href holds oURLs and sURLs
                // and whose visible text is sURLs. Example: oURLs "poissons/bar" and sURLs "bar"
                // give the visible text "bar", linking to the site path poissons/bar with
                // pk_campaign=LaMaille and pk_kwd=bar.
                Spanned hl = Html.fromHtml("<a href=\"https://www.fishing-guide.example/" + oURLs + "?pk_campaign=LaMaille&pk_kwd=" + sURLs + "\">" + sURLs + "</a>");
                // Button is a TextView subclass, so append, setTextAppearance and the movement
                // method work on it as on the text lines above.
                Button manyLinks = new Button(this);
                viewIdCounter = viewIdCounter + 1;
                manyLinks.append(hl);
                manyLinks.setTextAppearance(this, android.R.style.TextAppearance_Medium);
                manyLinks.setTypeface(null, Typeface.ITALIC);
                manyLinks.setId(viewIdCounter);
                RelativeLayout.LayoutParams matchParentManyLinks = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                matchParentManyLinks.addRule(RelativeLayout.BELOW, viewIdCounter - 1);
                manyLinks.setLayoutParams(matchParentManyLinks);
                // LinkMovementMethod lets a tap on the link span open its URL; setClickable(true)
                // keeps the Button reacting to touches.
                manyLinks.setClickable(true);
                manyLinks.setMovementMethod(LinkMovementMethod.getInstance());
                // The last view the method adds; nothing below depends on its id.
                ficheEspece.addView(manyLinks, matchParentManyLinks);
            }
        }
    }
}
