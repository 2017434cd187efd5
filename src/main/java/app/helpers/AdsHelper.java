package app.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.ads.AppOpenController;
import app.ads2.ConsentManager;

/**
 * Checks made before ad and permission work: granted runtime permissions and a usable network.
 */
public final class AdsHelper {

    private AdsHelper() {
    }

    /** True when every one of the permissions is granted (also for none). */
    public static boolean isPermissionGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the active network reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Ad places are shown only while ads can be loaded, that is with a network. */
    public static boolean shouldShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    /** True when ads are switched on and the device is online, so an ad may be loaded. */
    public static boolean canLoadAds(Context context) {
        return AppOpenController.enabled && isNetworkAvailable(context);
    }

    /** True when consent allows ad requests and an ad may be loaded (see canLoadAds). */
    public static boolean canRequestAds(Context context) {
        return ConsentManager.cache.get(context).consentInfo.consentInfo.canRequestAds() && canLoadAds(context);
    }
}
