package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.ads.AppOpenController;
import app.ads2.ConsentManager;

/**
 * Checks the ad code makes before it asks for an ad.
 */
public final class AdsHelper {

    private AdsHelper() {
    }

    /** True when the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when ads are switched on and the device is online, so an ad slot is worth showing. */
    public static boolean shouldShowAds(Context context) {
        return AppOpenController.enabled && isNetworkAvailable(context);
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
