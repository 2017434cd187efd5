package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * The view helpers' shared state as the copied inset code reaches it: viewRegistry is the weak
 * per-view table the helpers keep, and dispatchApplyInsets hands insets to a view's own
 * onApplyWindowInsets.
 */
public final class ViewInsetsDispatch {
    public static final WeakHashMap viewRegistry = new WeakHashMap();

    private ViewInsetsDispatch() {
    }

    /** What the view consumed of insets and what it left for its children. */
    public static WindowInsetsCompat dispatchApplyInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
