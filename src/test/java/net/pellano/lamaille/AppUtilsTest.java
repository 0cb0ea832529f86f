/*
 * Checks AppUtils against Robolectric's preferences and connectivity service: the default values,
 * then committed values, then each kind of active network. The network() helper sets the
 * connection and is also called by the other tests.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Makes the active network Wi-Fi or mobile (named as the platform names them), or none. */
    static void network(Context context, int type) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // Any negative type means no network: info stays null, so AppUtils reports no type name
        // and offline.
        if (type >= 0) {
            info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                    NetworkInfo.State.CONNECTED);
            // NetworkInfo.getTypeName returns this field, so it is set to the platform's name for
            // the type; any type other than Wi-Fi is named MOBILE.
            ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    @Test
    public void preferencesHaveTheSettingsScreenDefaultsThenTheStoredValues() {
        // Each test starts with empty preferences, so these are the fallback values AppUtils
        // passes to the getters.
        assertEquals("1", AppUtils.getTrackingMode(context));
        assertTrue(AppUtils.canLoadImages(context));
        assertEquals("0", AppUtils.getImageNetworkPref(context));

        // commit writes synchronously, so the reads below see the new values.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("prefPiwikMode", "0").putBoolean("prefLoadImages", false)
                .putString("prefImageNetwork", "2").commit();
        assertEquals("0", AppUtils.getTrackingMode(context));
        assertFalse(AppUtils.canLoadImages(context));
        assertEquals("2", AppUtils.getImageNetworkPref(context));
    }

    @Test
    public void connectionIsWifiMobileOrOffline() {
        network(context, ConnectivityManager.TYPE_WIFI);
        assertEquals("WIFI", AppUtils.getConnectionType(context));
        assertTrue(AppUtils.isOnline(context));

        network(context, ConnectivityManager.TYPE_MOBILE);
        assertEquals("MOBILE", AppUtils.getConnectionType(context));
        assertTrue(AppUtils.isOnline(context));

        // A negative type clears the active network.
        network(context, -1);
        assertNull(AppUtils.getConnectionType(context));
        assertFalse(AppUtils.isOnline(context));
    }
}
