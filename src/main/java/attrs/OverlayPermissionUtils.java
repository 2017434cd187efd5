package attrs;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Reads theme attributes.
 */
public final class OverlayPermissionUtils {
    private OverlayPermissionUtils() {
    }

    /** The boolean the theme gives the attribute, or the default when it gives no boolean. */
    public static boolean resolveBoolean(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
