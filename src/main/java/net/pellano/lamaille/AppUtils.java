package net.pellano.lamaille;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/**
 * The user's settings (res/xml/settings.xml, same defaults) and the device's state, one method per
 * value.
 */
public class AppUtils {

    /** Tracking mode, "prefPiwikMode": "0" none, "1" on Wi-Fi only, "2" on any network. */
    public static String getTrackingMode(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("prefPiwikMode", "1");
    }

    /** Whether the user lets the app load pictures, "prefLoadImages". */
    public static boolean canLoadImages(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefLoadImages", true);
    }

    /** Network for pictures, "prefImageNetwork": "0" Wi-Fi only, "1" mobile only, "2" any. */
    public static String getImageNetworkPref(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("prefImageNetwork", "0");
    }

    private static NetworkInfo activeNetwork(final Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /** Type name of the active network ("WIFI", "MOBILE", ...), or null with none. */
    public static String getConnectionType(final Context context) {
        final NetworkInfo network = activeNetwork(context);
        return network == null ? null : network.getTypeName();
    }

    /** Whether the device is connected. */
    public static boolean isOnline(final Context context) {
        final NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    public static float getScreenDensity(final Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getVersionName(final Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
