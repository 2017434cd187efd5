package overlay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The two permissions the after-call screen needs: drawing over other apps, and reading the phone
 * state (to notice when a call ends).
 */
public final class OverlayPermissionUtils {

    private OverlayPermissionUtils() {
    }

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }
}
