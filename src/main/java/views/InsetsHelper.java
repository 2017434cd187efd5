package views;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Window-insets requests of the copied view code. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Asks for a new dispatch of window insets to view. */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
