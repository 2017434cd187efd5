package jf;

import android.util.Log;

/**
 * Error reports of the library.
 */
public final class i_2 {
    private i_2() {
    }

    /** Reports message as an error in the log. */
    public static void k(String message) {
        Log.e("i_2", message);
    }
}
