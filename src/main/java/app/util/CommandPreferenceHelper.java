package app.util;

import android.content.Context;

/**
 * Looks up the key of a camera preference kept in the given store.
 */
public final class CommandPreferenceHelper {
    private CommandPreferenceHelper() {
    }

    /**
     * The key is the string resource resId; store must be the store the caller then reads.
     */
    public static String getPreferenceKey(Context context, int resId, PreferenceStore store) {
        store.getClass();
        return context.getString(resId);
    }
}
