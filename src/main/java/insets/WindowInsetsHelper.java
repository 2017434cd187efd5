package insets;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Controls the system bars of a window through its view or its insets controller.
 */
public final class WindowInsetsHelper {
    public View view;
    public WindowInsetsController insetsController;

    public WindowInsetsHelper(View view) {
        this.view = view;
    }
}
