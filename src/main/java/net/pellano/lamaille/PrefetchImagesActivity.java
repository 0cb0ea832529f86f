/*
 * Reads the image list from the assets file jsondata.txt, checks each image entry against the
 * caches, and drives one button that either downloads the missing images or clears the caches.
 * onCreate turns the AppUtils connection checks and the image preference into one yes-or-no
 * download decision, stacks seven views built in code into a RelativeLayout using sequential ids,
 * and sets the counters from two parses of the asset. The button's Integer tag is its state: 1
 * download, 2 set once a batch starts, 3 downloads refused, 0 clear. A click in state 1 starts one
 * request per uncached image, each with its own hidden row bar and an ImagePrefetchSubscriber that
 * updates the shared counters, while a click in state 0 resets the counters to an empty-cache
 * state.
 */
package net.pellano.lamaille;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.e;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.b.f;
import com.facebook.imagepipeline.e.d_2;
import com.facebook.imagepipeline.f.g;
import com.facebook.imagepipeline.f.j;
import com.facebook.imagepipeline.n.c_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that shows how many catalogue images are cached and downloads the missing ones. Its
 * counters are also updated by each ImagePrefetchSubscriber callback, which reads and writes
 * these fields directly.
 */
public class PrefetchImagesActivity extends e {
    // integer values
    int totalCount = 0;
    /**
     * cachedCount starts as totalCount minus pendingCount and each subscriber's d adds one;
     * downloadedCount and pendingCount move together, one image per subscriber c, so their sum
     * changes only when the cache is cleared.
     */
    int cachedCount = 0;
    int downloadedCount = 0;
    int pendingCount = 0;
    int requestCount = 0;
    /**
     * Last percentage written to the overall bar, always recomputed from cachedCount and
     * totalCount rather than accumulated.
     */
    int progressPercent = 0;
    /**
     * Source of view ids: each new view takes the next value and is placed BELOW the view holding
     * the value before it, so the layout is a single column in creation order.
     */
    private int nextViewId = 0;

    // Cache size
    long cacheSize = 0;
    long cacheLimit = 0;

    // get Cache manager
    private g imagePipeline = com.facebook.d.a.a.a_2.c();
    /**
     * Subscribers read cacheFactory.c() through this field after each d to refresh the shown size.
     */
    j cacheFactory = com.facebook.d.a.a.a_2.b();

    /**
     * Read json string from file in assets
     *
     * @param jsonFileName file name in assets
     * @return json string
     */
    private String getAssetJsonData(final String jsonFileName) {
        // Lines are appended without separators, so line breaks in the file are dropped from the
        // result.
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open(jsonFileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A failed open or read is only printed, and the text read so far is returned.
            e.printStackTrace();
        } finally {
            // The reader is closed whether or not reading failed; a failure to close is also only
            // printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Sort json array of image informations by "Nom commun"
     *
     * @param unsortedJSonImagesData json array of image informations
     * @return json array of image informations sorted by name "Nom commun"
     */
    private static JSONArray sortByCommonName(JSONArray unsortedJSonImagesData) {
        //Create a new ArrayList
        List<JSONObject> jsons = new ArrayList<>();

        //Convert JSONArray to array of JSONObject
        for (int i = 0; i < unsortedJSonImagesData.length(); i++) {
            // Elements that are not objects throw here and are left out of the sorted result.
            try {
                jsons.add(unsortedJSonImagesData.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Sort the array of JSONObjects

        Collections.sort(jsons, new Comparator() {

            @Override
            public int compare(Object a1, Object b1) {
                // The raw Comparator needs these casts; every element added above is a JSONObject,
                // so they hold.
                JSONObject a = (JSONObject) a1;
                JSONObject b = (JSONObject) b1;

                String valA = null;
                String valB = null;

                try {
                    valA = a.getString("Nom commun");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    valB = b.getString("Nom commun");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Ordering is by UTF-16 char values and is case-sensitive. Upper case sorts before
                // lower case, and accented letters sort after unaccented ones. Every object built
                // by getUncachedImages carries this key, so getString finds it for them.
                return valA.compareTo(valB);
            }
        });

        // Collections.sort is stable, so entries with equal names keep the order the unsorted
        // array had.
        return new JSONArray(jsons);
    }

    /**
     * Check if an image (by its URI) is in the memory cache or the local cache
     *
     * @param uri uri of the image for checking in memory cache and local cache.
     * @return Boolean value if image you're looking for is in cache or not
     */
    private static boolean isInCache(Uri uri) {
        // A null uri is reported as not cached without building a key.
        if (uri != null) {
            // The key is derived from a request built for the uri, and the same key is used for
            // both lookups below.
            com.facebook.b.a.c_2 cacheKey = com.facebook.imagepipeline.d.j.a().a(com.facebook.imagepipeline.n.b_2.a(uri));
            // True when either c(cacheKey) check returns true, so an image found by just one of
            // them already counts as cached.
            return j.a().c().c(
                    cacheKey) || j.a().e().c(
                    cacheKey);
        } else {
            return false;
        }
    }

    /**
     * Parsing images elements of json file in assets
     *
     * @param jsonString json String read from file in assets
     * @return json array of informations of images
     */
    private static JSONArray getImages(String jsonString) {
        // Collects one small object per entry that has an IMAGE field, holding its name, URL
        // string and cache flag; onCreate uses the array length as the total image count.
        JSONArray imageArray = new JSONArray();
        try {
            JSONObject rootJsonObject = new JSONObject(
                    jsonString);
            Iterator<String> iterator = rootJsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The root's values must all be objects: the first one that is not throws, the
                // catch below ends the whole loop, and the entries gathered before it are
                // returned.
                JSONObject child_obj = rootJsonObject.getJSONObject(key);
                JSONObject imageJSON = new JSONObject();
                // Entries without IMAGE are skipped and never counted.
                if (child_obj.has("IMAGE")) {
                    Uri uri = Uri.parse(child_obj.optString("IMAGE"));
                    Boolean isInCache = isInCache(uri);
                    imageJSON.put("Nom commun", child_obj.optString("Nom commun"));
                    imageJSON.put("IMAGE", child_obj.optString("IMAGE"));
                    imageJSON.put("ISINCACHE", isInCache);
                    imageArray.put(imageJSON);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageArray;
    }

    /**
     * Parsing images elements of json file in assets, keeping only images not yet in cache
     *
     * @param jsonString json String read from file in assets
     * @return json array of informations of images
     */
    private static JSONArray getUncachedImages(String jsonString) {
        JSONArray imageArray = new JSONArray();
        try {
            JSONObject rootJsonObject = new JSONObject(
                    jsonString);
            Iterator<String> iterator = rootJsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject child_obj = rootJsonObject.getJSONObject(key);
                JSONObject imageJSON = new JSONObject();
                if (child_obj.has("IMAGE")) {
                    Uri uri = Uri.parse(child_obj.optString("IMAGE"));
                    Boolean isInCache = isInCache(uri);
                    // Same walk as getImages, but a cached image leaves imageJSON empty and the
                    // length check drops it, so every kept element has ISINCACHE false.
                    if (!isInCache) {
                        imageJSON.put("Nom commun", child_obj.optString("Nom commun"));
                        imageJSON.put("IMAGE", child_obj.optString("IMAGE"));
                        imageJSON.put("ISINCACHE", isInCache);
                    }
                    if (imageJSON.length() != 0) {
                        imageArray.put(imageJSON);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageArray;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // inherited
        super.onCreate(savedInstanceState);
        // Determine which network(s) you're connected to
        boolean loadImages = AppUtils.canLoadImages(this);
        String imagePref = AppUtils.getImageNetworkPref(this);
        String typeConnection = AppUtils.getConnectionType(this);
        Boolean isDownloadImagesTrue = false;
        // Downloads are allowed only when online and canLoadImages both hold, and then by
        // preference: 0 needs a WIFI connection, 1 a MOBILE one, 2 accepts any; any other value
        // leaves them refused. Type names are compared ignoring case.
        if (AppUtils.isOnline(this) && loadImages) {
            switch (imagePref) {
                case "0":
                    if ("WIFI".equalsIgnoreCase(typeConnection)) {
                        isDownloadImagesTrue = true;
                    }
                    break;
                case "1":
                    if ("MOBILE".equalsIgnoreCase(typeConnection)) {
                        isDownloadImagesTrue = true;
                    }
                    break;
                case "2":
                    isDownloadImagesTrue = true;
                    break;
            }
        }
        Log.d("TEST", "Connection Type : " + typeConnection);
        Log.d("TEST", "IsDownloadImagesTrue : " + isDownloadImagesTrue);

        // findViewById below only finds prefetchImage once this layout is set.
        setContentView(R.layout.activity_prefetch_images);
        // RelativeLayout View
        final RelativeLayout prefetchImage = findViewById(R.id.prefetchImage);

        // Total images TextView
        final TextView totalImageView = new TextView(this);
        // First view in the column, id 1, with no BELOW rule, so it sits at the top of the
        // RelativeLayout.
        totalImageView.setTextAppearance(this, android.
                R.style.TextAppearance_Medium);
        nextViewId += 1;
        totalImageView.setId(nextViewId);
        RelativeLayout.LayoutParams totalImageLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        totalImageView.setLayoutParams(totalImageLP);
        // Only this first view gets top padding; the rest stack directly below it.
        totalImageView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        totalImageView.setGravity(Gravity.CENTER);
        prefetchImage.addView(totalImageView, totalImageLP);

        // Pending images TextView
        final TextView pendingImageView = new TextView(this);
        pendingImageView.setTextAppearance(this, android.
                R.style.TextAppearance_Medium);
        nextViewId += 1;
        pendingImageView.setId(nextViewId);
        RelativeLayout.LayoutParams pendingImageLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // nextViewId - 1 is read after the increment, so it is the id of the view created just
        // before: here 2 goes below 1.
        pendingImageLP.addRule(RelativeLayout.BELOW, nextViewId - 1);
        pendingImageView.setLayoutParams(pendingImageLP);
        pendingImageView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        pendingImageView.setGravity(Gravity.CENTER);
        prefetchImage.addView(pendingImageView, pendingImageLP);

        // Downloaded images TextView
        final TextView downloadedImageView = new TextView(this);
        downloadedImageView.setTextAppearance(this, android.
                R.style.TextAppearance_Medium);
        nextViewId += 1;
        downloadedImageView.setId(nextViewId);
        RelativeLayout.LayoutParams downloadedImageLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        downloadedImageLP.addRule(RelativeLayout.BELOW, nextViewId - 1);
        downloadedImageView.setLayoutParams(downloadedImageLP);
        downloadedImageView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        downloadedImageView.setGravity(Gravity.CENTER);
        prefetchImage.addView(downloadedImageView, downloadedImageLP);

        // Cached images TextView
        final TextView cachedImageView = new TextView(this);
        cachedImageView.setTextAppearance(this, android.
                R.style.TextAppearance_Medium);
        nextViewId += 1;
        cachedImageView.setId(nextViewId);
        RelativeLayout.LayoutParams cachedImageLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cachedImageLP.addRule(RelativeLayout.BELOW, nextViewId - 1);
        cachedImageView.setLayoutParams(cachedImageLP);
        cachedImageView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        cachedImageView.setGravity(Gravity.CENTER);
        prefetchImage.addView(cachedImageView, cachedImageLP);

        // Cache size TextView
        cacheSize = cacheFactory.c().a();
        // Both values are read before the size view is built, so its first text reflects the cache
        // at creation.
        cacheLimit = cacheFactory.c().b();
        final TextView cacheSizeView = new TextView(this);
        cacheSizeView.setTextAppearance(this, android.
                R.style.TextAppearance_Medium);
        // Bytes to whole megabytes by integer division: 3,670,016 bytes shows as 3 Mo.
        cacheSizeView.append(String.valueOf(cacheSize / 1048576) + " Mo");
        nextViewId += 1;
        cacheSizeView.setId(nextViewId);
        RelativeLayout.LayoutParams cacheSizeLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cacheSizeLP.addRule(RelativeLayout.BELOW, nextViewId - 1);
        cacheSizeView.setLayoutParams(cacheSizeLP);
        cacheSizeView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        cacheSizeView.setGravity(Gravity.CENTER);
        prefetchImage.addView(cacheSizeView, cacheSizeLP);


        // Download button
        final Button downloadBt = new Button(this);
        nextViewId += 1;
        downloadBt.setId(nextViewId);
        RelativeLayout.LayoutParams downloadBtLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        downloadBtLP.addRule(RelativeLayout.BELOW, nextViewId - 1);
        downloadBt.setLayoutParams(downloadBtLP);
        downloadBt.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        downloadBt.setGravity(Gravity.CENTER);
        prefetchImage.addView(downloadBt, downloadBtLP);

        // Progress bar
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // The button took id 6 and this bar takes id 7, which leaves nextViewId at 7 when onCreate
        // ends, so the first row bar created on click sits below this bar.
        nextViewId += 1;
        progressBar.setId(nextViewId);
        RelativeLayout.LayoutParams progressBarLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarLP.addRule(RelativeLayout.BELOW, nextViewId - 1);
        progressBar.setLayoutParams(progressBarLP);
        progressBar.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
        );
        prefetchImage.addView(progressBar, progressBarLP);

        // Read and parse totalImages from json data in asset
        final String imageJsonData = getAssetJsonData("jsondata.txt");
        // The asset text is parsed twice, once for all images and once for the uncached ones, and
        // each pass checks every image against the caches separately.
        final JSONArray totalImages = getImages(imageJsonData);
        final JSONArray uncachedImages = sortByCommonName(getUncachedImages(imageJsonData));

        // initialize total image count, pending image count and downloaded image count
        totalCount = totalImages.length();
        // totalCount counts entries with an IMAGE field, not every key in the file.
        totalImageView.setText(String.valueOf(totalCount));

        pendingCount = uncachedImages.length();
        pendingImageView.setText(String.valueOf(pendingCount));

        downloadedCount = 0;
        downloadedImageView.setText(String.valueOf(downloadedCount));

        // Cached is derived rather than counted: with 40 images of which 12 are uncached,
        // cachedCount is 28 and the bar starts at 70.
        cachedCount = totalCount - pendingCount;
        cachedImageView.setText(String.valueOf(cachedCount));

        // Manage download button
        if (pendingCount > 0 && isDownloadImagesTrue) {
            // Tag 1 when images are missing and downloads are allowed, 3 when they are missing but
            // refused, and 0 when nothing is missing, whatever the network.
            downloadBt.setText("TÉLÉCHARGER LES IMAGES");
            downloadBt.setTag(1);
        } else if (pendingCount > 0 && !isDownloadImagesTrue) {
            downloadBt.setText("PAS DE CONNEXION");
            downloadBt.setTag(3);
        } else {
            downloadBt.setText("EFFACER LE CACHE");
            downloadBt.setTag(0);
        }

        // Initialize progress bar
        progressPercent = totalCount == 0 ? 0 : (cachedCount * 100) / totalCount;
        // The zero guard just above keeps an empty image list from dividing by zero and shows 0.
        progressBar.setProgress(progressPercent);

        // Copied into a final local because isDownloadImagesTrue is reassigned and so cannot be
        // captured by the listener; state 0 reads it to pick its return state.
        final boolean downloadAllowed = isDownloadImagesTrue;
        // Download button click event => launch download images or delete cache
        downloadBt.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(final View v) {
                                              // The tag is always an Integer set above, so the
                                              // cast unboxes it; tags 2 and 3 have no case, so
                                              // clicks while a batch runs or while refused do
                                              // nothing.
                                              switch ((int) v.getTag()) {
                                                  case 1:
                                                      // The uncached list is rebuilt at click time, so
                                                      // images cached since onCreate are not requested
                                                      // again.
                                                      JSONArray uncachedImage = sortByCommonName(getUncachedImages(imageJsonData));
                                                      // Tag 2 is set before any request starts, so
                                                      // repeated clicks during the loop and the batch are
                                                      // ignored.
                                                      downloadBt.setTag(2);
                                                      downloadBt.setText("Merci de patienter ou d'annuler");
                                                      imagePipeline.a();
                                                      // initialize cache size & cache limit
                                                      cacheSize = cacheFactory.c().a();
                                                      cacheLimit = cacheFactory.c().b();
                                                      // One request, one row bar and one subscriber per
                                                      // uncached image, in name order.
                                                      for (int index = 0; index < uncachedImage.length(); index++) {
                                                          JSONObject jsonObj = null;
                                                          try {
                                                              jsonObj = uncachedImage.getJSONObject(index);
                                                          } catch (JSONException e) {
                                                              e.printStackTrace();
                                                          }
                                                          Uri imageUri = null;
                                                          try {
                                                              imageUri = Uri.parse(jsonObj.getString("IMAGE"));
                                                          } catch (JSONException e) {
                                                              e.printStackTrace();
                                                          }
                                                          com.facebook.imagepipeline.n.b_2 imageRequest = c_2
                                                                  .a(imageUri).a();
                                                          // The request is submitted with a fresh Object and
                                                          // d_2.MEDIUM; the returned data source is kept only
                                                          // to attach the subscriber below.
                                                          com.facebook.c.c_2<Void> dataSource = imagePipeline.a(imageRequest,
                                                                  new Object(), d_2.MEDIUM);
                                                          // execute download and calculate download progress
                                                          if (nextViewId == 0) {
                                                              nextViewId = progressBar.getId();
                                                          }
                                                          // Each image gets its own horizontal bar; it is
                                                          // created hidden, and the subscriber's c shows it
                                                          // once a positive value arrives.
                                                          final ProgressBar rowProgressBar;
                                                          rowProgressBar = new ProgressBar(
                                                                  PrefetchImagesActivity.this,
                                                                  null,
                                                                  android.R.attr
                                                                   .progressBarStyleHorizontal
                                                          );
                                                          nextViewId += 1;
                                                          // Row ids continue after the highest id so far: on
                                                          // the first click the first row takes 8 below the
                                                          // overall bar's 7, the next takes 9 below 8, and a
                                                          // later batch continues the chain under the rows
                                                          // left from earlier ones.
                                                          rowProgressBar.setId(nextViewId);
                                                          RelativeLayout.LayoutParams
                                                                  rowProgressBarLP = new RelativeLayout.
                                                                  LayoutParams(
                                                                  RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                  RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                          rowProgressBarLP.addRule(
                                                                  RelativeLayout.BELOW,
                                                                  nextViewId - 1
                                                          );
                                                          rowProgressBar.setLayoutParams(
                                                                  rowProgressBarLP);
                                                          rowProgressBar.setPadding(
                                                                  getResources()
                                                                          .getDimensionPixelSize(
                                                                          R.dimen.activity_horizontal_margin
                                                                          ),
                                                                  0,
                                                                  getResources()
                                                                          .getDimensionPixelSize(
                                                                          R.dimen.activity_horizontal_margin
                                                                          ),
                                                                  0
                                                          );
                                                          // GONE keeps the row out of the layout until the
                                                          // subscriber makes it visible.
                                                          rowProgressBar.setVisibility(View.GONE);
                                                          prefetchImage.addView(rowProgressBar,
                                                                  rowProgressBarLP);
                                                          // Every subscriber gets the same activity, summary
                                                          // views and button, so all of them update one shared
                                                          // set of counters; index and imageUri are only used
                                                          // in its failure log.
                                                          dataSource.a(new ImagePrefetchSubscriber(PrefetchImagesActivity.this,
                                                                  rowProgressBar, pendingImageView, downloadedImageView,
                                                                  cachedImageView, progressBar, cacheSizeView, downloadBt,
                                                                  index, imageUri), f.b());

                                                      }
                                                      // Nothing left to request: no callback will end state 2.
                                                      if (uncachedImage.length() == 0) {
                                                          downloadBt.setText("EFFACER LE CACHE");
                                                          downloadBt.setTag(0);
                                                      }
                                                      break;
                                                  case 0:
                                                      // Clear cache
                                                      imagePipeline.a();
                                                      imagePipeline.b.a();
                                                      imagePipeline.c.a();
                                                      // Counters are reset to describe an empty cache:
                                                      // every image counts as pending and none as
                                                      // downloaded or cached.
                                                      requestCount = 0;

                                                      // Initialize cache informations for display
                                                      pendingCount = totalCount;
                                                      downloadedCount = 0;
                                                      cachedCount = 0;
                                                      cacheSize = 0L;

                                                      // Display cache informations on TextView

                                                      pendingImageView.setText(String.valueOf(pendingCount));
                                                      downloadedImageView.setText(String.valueOf(downloadedCount));
                                                      cachedImageView.setText(String.valueOf(cachedCount));
                                                      // cacheSize is 0 here, so the text is written
                                                      // without the megabyte division.
                                                      cacheSizeView.setText(String.valueOf(cacheSize) + " Mo");

                                                      // initialize button for next cycle
                                                      progressBar.setProgress(0);
                                                      // Returns to state 1 so the next click downloads
                                                      // again, or to state 3 where the policy refuses.
                                                      downloadBt.setText(downloadAllowed ? "TÉLÉCHARGER LES IMAGES" : "PAS DE CONNEXION");
                                                      downloadBt.setTag(downloadAllowed ? 1 : 3);
                                                      // Row bars from earlier batches stay in the layout;
                                                      // only the counters, texts and overall bar are
                                                      // reset.
                                                      break;
                                              }
                                          }
                                      }

        );


    }

}
