/*
 * Shows a sorted list of species names read from a bundled JSON asset and lets a drawer of family
 * filters reload it. loadSpecies refills the shared allSpecies list; the drawer handler copies
 * that into the adapter's backing list, and tapping a row opens DetailActivity with the name under
 * "ESPECE". The names on screen are saved to and restored from the instance-state bundle under
 * "test", so a recreated activity shows the last filtered list without rereading the asset.
 */
package net.pellano.lamaille;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.e;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends e {

    private static final Uri appUri = Uri.parse("android-app://lamaille.example/main");


    /**
     * Created in onCreate over the local species list; the filter handler and onSaveInstanceState
     * both go through it.
     */
    ArrayAdapter<String> speciesAdapter;


    /**
     * Final and refilled in place by loadSpecies; it stays empty after a restored onCreate until a
     * filter is picked.
     */
    final List<String> allSpecies = new ArrayList<>();
    /**
     * Replaced by a fresh copy for each family filter but filled in place for "Tout"; it only
     * stages names for the adapter.
     */
    List<String> filteredSpecies = new ArrayList<>();



    /**
     * Refills allSpecies from the jsondata.txt asset, reading and parsing it again on every call.
     * With family == 0 every entry is kept; otherwise only entries whose "FamilleLaMaille" equals
     * family are kept. The result is sorted.
     */
    public final void loadSpecies(final int family) {

        this.allSpecies.clear();
        Log.d("success", "Creation jsonValues.");

        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {

            br = new BufferedReader(new InputStreamReader(getAssets().open("jsondata.txt")));
            String temp;
            // Lines are joined without separators, which keeps the JSON valid since line breaks
            // can only be whitespace between tokens.
            while ((temp = br.readLine()) != null)
                sb.append(temp);
        } catch (IOException e) {
            // On a read error the text read so far is kept; an empty result makes the JSONObject
            // constructor throw below, leaving allSpecies empty.
            e.printStackTrace();
        } finally {
            try {
                assert br != null;
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String json = sb.toString();

        JSONArray jarray = new JSONArray();
        JSONObject JSONCategorie;
        String sname;
        int lamaille;
        try {
            // The asset must be a JSON object whose values are objects; a value of another type
            // makes getJSONObject throw and ends the whole scan.
            JSONObject jobject = new JSONObject(json);


            Iterator<String> categoryLoop = jobject.keys();
            while(categoryLoop.hasNext()) {
                JSONCategorie = jobject.getJSONObject(categoryLoop.next());
                // optString yields "" for an entry without a name, so such entries still appear,
                // as blank rows.
                sname = JSONCategorie.optString("Nom commun");
                if(family == 0){
                    JSONObject categorie = new JSONObject();
                    categorie.put("Nom Commun", sname);
                    jarray.put(categorie);
                }else{
                    // A missing family gives 0, which never equals a nonzero family, so such
                    // entries appear only when family == 0.
                    lamaille = JSONCategorie.optInt("FamilleLaMaille");
                    if (lamaille == family) {
                        JSONObject categorie = new JSONObject();
                        categorie.put("Nom Commun", sname);
                        jarray.put(categorie);
                    }
                }
            }

            // Names reach allSpecies only after the whole scan succeeds, so a parse error midway
            // adds none of them; duplicates are kept.
            for (int i = 0; i < jarray.length(); i++) {
                JSONCategorie = jarray.getJSONObject(i);
                this.allSpecies.add(JSONCategorie.optString("Nom Commun"));
            }

            // Natural String order compares UTF-16 codes, so uppercase sorts before lowercase and
            // an accented initial such as "É" sorts after "Z".
            Collections.sort(this.allSpecies);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private android.support.v7.app.b_2 drawerToggle;
    String title;

    private ArrayAdapter<String> navAdapter;
    private ListView navList;
    private DrawerLayout drawerLayout;

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!drawerToggle.c) {
            drawerToggle.a = drawerToggle.d();
        }
        drawerToggle.a();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        Log.d("success", "Creation activity.");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        final ListView especeList = findViewById(R.id.especeList);
        navList = findViewById(R.id.navList);
        this.drawerLayout = findViewById(R.id.drawer_layout);


        // Read once here; the toggle's second override passes it where the first passes
        // "Identification".
        this.title = getTitle().toString();


        // The order fixes each label's position in the drawer, but the click handler switches on
        // the label text, so renaming a label without changing its case sends it to the default,
        // which shows every species.
        final List<String> filters = new ArrayList<>();
        filters.add("Poissons");
        filters.add("Crustacés");
        filters.add("Coquillages");
        filters.add("Céphalopodes");
        filters.add("Vers");
        filters.add("Tout");
        this.navAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, filters);
        this.navList.setAdapter(this.navAdapter);
        this.navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                Log.d("success", "Creation filteredList.");

                // speciesAdapter.clear() empties species itself, the adapter's backing list,
                // before the new names are added back one by one.
                filteredSpecies.clear();
                speciesAdapter.clear();
                // Example: tapping "Vers" calls loadSpecies(7), keeping entries whose
                // FamilleLaMaille is 7, and the adapter then lists just those names, sorted.
                switch (filters.get(position)) {
                    case "Poissons":
                        loadSpecies(3);
                        filteredSpecies = Lists.newArrayList(allSpecies);
                        break;
                    case "Crustacés":
                        loadSpecies(2);
                        filteredSpecies = Lists.newArrayList(allSpecies);
                        break;
                    case "Coquillages":
                        loadSpecies(1);
                        filteredSpecies = Lists.newArrayList(allSpecies);
                        break;
                    case "Céphalopodes":
                        loadSpecies(5);
                        filteredSpecies = Lists.newArrayList(allSpecies);
                        break;
                    case "Vers":
                        loadSpecies(7);
                        filteredSpecies = Lists.newArrayList(allSpecies);
                        break;
                    default:
                        loadSpecies(0);
                        filteredSpecies.addAll(allSpecies);
                }

                for (final String name : filteredSpecies) {
                    speciesAdapter.add(name);
                }
                speciesAdapter.notifyDataSetChanged();
            }
        });


        // The two overrides differ only in the text they pass, "Identification" or the saved
        // title; both redraw the options menu afterwards.
        this.drawerToggle = new android.support.v7.app.b_2(this, this.drawerLayout) {
            @Override
            public final void a(final View drawerView) {
                super.a(drawerView);
                MainActivity.this.e().a().a("Identification");
                MainActivity.this.invalidateOptionsMenu();
            }

            @Override
            public final void b(final View drawerView) {
                super.b(drawerView);
                MainActivity.this.e().a().a(MainActivity.this.title);
                MainActivity.this.invalidateOptionsMenu();
            }
        };
        this.drawerToggle.c();
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        this.d().a(true);
        this.d();

        final List<String> species = new ArrayList<>();

        // A restore reuses the saved names as shown, filter included, without reading the asset; a
        // fresh start shows every species.
        if (savedInstanceState != null) {
            species.addAll((List<String>) savedInstanceState.getSerializable("test"));
        } else {
            this.loadSpecies(0);
            species.addAll(this.allSpecies);
        }
        // species becomes the adapter's backing list, which both the filter handler and the row
        // click handler rely on.
        this.speciesAdapter = new ArrayAdapter<>(this, R.layout.lines_main, R.id.id_list_espece, species);


        especeList.setAdapter(this.speciesAdapter);


        especeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // species is the adapter's backing list, so position indexes the tapped row even
                // after filtering.
                final String espece = species.get(position);
                final Intent i = new Intent(getApplicationContext(), DetailActivity.class);
                i.putExtra("ESPECE", espece);
                startActivity(i);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = true;

        // The settings item opens UserSettingActivity with request code 1 and is reported handled;
        // the home item is handled by the toggle only when its flag allows, and anything unhandled
        // goes to the superclass.
        if (item.getItemId() == R.id.menu_settings) {
            Intent intent = new Intent(this, UserSettingActivity.class);
            startActivityForResult(intent, 1);
        } else {
            if (item == null || item.getItemId() != android.R.id.home ||
                    !drawerToggle.b) {
                result = false;
            } else {
                drawerToggle.b();
            }
            if (!result) {
                result = super.onOptionsItemSelected(item);
            }
        }
        return result;
    }



    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.drawerToggle.a();
    }


    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the adapter's rows in display order into a new ArrayList, which is Serializable,
        // under the "test" key that onCreate reads back.
        final List<String> liste = new ArrayList<>();

        for (int i = 0; i < speciesAdapter.getCount(); i++)
            liste.add(speciesAdapter.getItem(i));
        outState.putSerializable("test", (Serializable) liste);
        Log.d("success", "Serialize list : " + outState.getSerializable("test").toString());
    }

}
