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

    /** The theme's value of the attribute, or null when the theme does not set it. */
    public static android.util.TypedValue resolve(android.content.res.Resources.Theme theme, int attrResId) {
        android.util.TypedValue value = new android.util.TypedValue();
        return theme.resolveAttribute(attrResId, value, true) ? value : null;
    }
}
