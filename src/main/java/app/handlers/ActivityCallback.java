package app.handlers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A window-insets listener whose mode picks the body; target is the screen it serves.
 * Mode 26: the after-call screen's root, padded by the system bars so its content stays clear
 * of the status and navigation bars when drawn edge to edge.
 */
public final class ActivityCallback implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int mode;

    public ActivityCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (mode) {
            case 26: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default:
                throw new IllegalStateException("ActivityCallback mode " + mode);
        }
    }
}
