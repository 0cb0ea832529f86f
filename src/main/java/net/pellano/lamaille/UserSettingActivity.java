/*
 * Loads the preference screen from R.xml.settings and wires two of its entries: a button
 * preference that opens PrefetchImagesActivity, and the list preference prefPiwikMode, whose
 * change listener configures Piwik SDK objects reached through the application. That change
 * listener is installed from the list's click listener, which onCreate also invokes once itself
 * after setting it. Each accepted value runs one switch branch; values other than 0, 1 and 2
 * change nothing but are still accepted.
 */
package net.pellano.lamaille;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import org.piwik.sdk.b_2;
import org.piwik.sdk.c_2;
import org.piwik.sdk.d_2;
import org.piwik.sdk.f;

public class UserSettingActivity extends PreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        // Perform click event on button
        final Preference button = findPreference("button");
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                Intent intent = new Intent(getApplicationContext(), PrefetchImagesActivity.class);
                startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });

        // Custom Piwik opt out events
        final ListPreference listPreference = (ListPreference) findPreference("prefPiwikMode");
        listPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                final Context context = getApplicationContext();
                // The change listener is installed at creation and again on each click, before the
                // list dialog applies a choice. Each call replaces the previous listener.
                listPreference.setOnPreferenceChangeListener(
                        new Preference.OnPreferenceChangeListener()
                        {
                            @Override
                            public boolean onPreferenceChange(Preference prefs, Object newVal )
                            {
                                // Every branch casts getApplication() to d_2, so the running
                                // application class must be one.
                                switch (newVal.toString()) {
                                    case "0":
                                        // Choice 0 passes true and ALWAYS, calls d_4.b(), sets
                                        // -1L, and sets none of the numbered values that choices 1
                                        // and 2 set.
                                        c_2.a(((d_2) getApplication())).a(true);
                                        ((d_2) getApplication()).c().a(org.piwik.sdk.a.a_2.ALWAYS);
                                        ((d_2) getApplication()).c().d_4.b();
                                        ((d_2) getApplication()).c().a(-1L);
                                        break;
                                    // Choices 1 and 2 run identical steps except for the mode,
                                    // WIFI_ONLY here and ALWAYS in choice 2; both pass false and
                                    // 30000L.
                                    case "1":
                                        c_2.a(((d_2) getApplication())).a(false);
                                        ((d_2) getApplication()).c().a(org.piwik.sdk.a.a_2.WIFI_ONLY);
                                        ((d_2) getApplication()).c().a(30000L);
                                        // A fresh builder from f is given field a = b_2.a_2.b and
                                        // then called with the c() object; the three numbered
                                        // string values that follow are read from AppUtils at the
                                        // moment of the choice, not at startup.
                                        f.b_2 trackBuilder = new f().b();
                                        trackBuilder.a = b_2.a_2.b;
                                        trackBuilder.a(((d_2) getApplication()).c());
                                        /** Matomo Custom Variables
                                         * Load Images (Downloads) ; Screen Density ; App Version
                                         **/
                                        ((d_2) getApplication()).c().a(1, "loadImages", String.valueOf(AppUtils.canLoadImages(getApplicationContext())));
                                        ((d_2) getApplication()).c().a(2, "screenDensity", String.valueOf(AppUtils.getScreenDensity(getApplicationContext())));
                                        ((d_2) getApplication()).c().a(3, "appVersion", String.valueOf(AppUtils.getVersionName(getApplicationContext())));
                                        break;
                                    case "2":
                                        c_2.a(((d_2) getApplication())).a(false);
                                        ((d_2) getApplication()).c().a(org.piwik.sdk.a.a_2.ALWAYS);
                                        ((d_2) getApplication()).c().a(30000L);
                                        f.b_2 trackBuilder2 = new f().b();
                                        trackBuilder2.a = b_2.a_2.b;
                                        trackBuilder2.a(((d_2) getApplication()).c());
                                        /** Matomo Custom Variables
                                         * Load Images (Downloads) ; Screen Density ; App Version
                                         **/
                                        ((d_2) getApplication()).c().a(1, "loadImages", String.valueOf(AppUtils.canLoadImages(getApplicationContext())));
                                        ((d_2) getApplication()).c().a(2, "screenDensity", String.valueOf(AppUtils.getScreenDensity(getApplicationContext())));
                                        ((d_2) getApplication()).c().a(3, "appVersion", String.valueOf(AppUtils.getVersionName(getApplicationContext())));
                                        break;
                                }
                                // Returning true lets the list store newVal as the preference's
                                // value.
                                return true;
                            }
                        }
                );
                return true;
            }
        });
        // A list dialog restored after a rotation applies its choice with no click first.
        listPreference.getOnPreferenceClickListener().onPreferenceClick(listPreference);
    }
}
