package app.settings;

import android.content.Context;
import android.location.LocationManager;

/**
 * App-wide state the camera screen watches, shared by every activity through instance: whether
 * the device's location services are on (photos and videos are tagged with the place only then).
 */
public final class AppSettings {
    public static AppSettings instance;

    public final Context context;

    public AppSettings(Context context) {
        this.context = context;
    }

    /**
     * True while the GPS or the network location provider is enabled.
     */
    public final boolean isLocationServiceEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
