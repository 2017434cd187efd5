/*
 * Static helpers that read a string resource through the given context.
 */
package app.resources;

import android.content.Context;

/**
 * Reads string resources through a context.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Same result as getString; it only forwards the call.
     */
    public static String getResourceString(Context context, int resId) {
        return getString(context, resId);
    }
}
