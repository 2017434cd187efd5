package o4;

import android.util.Log;

/**
 * Logs faults of generated providers.
 */
public final class b_2 {
    private b_2() {
    }

    public static void e(String message) {
        Log.e("Providers", message);
    }
}
