// Stand-in for androidx.window.extensions.layout.WindowLayoutComponent, which the device's window
// extensions provide at run time (the extensions library is not on the class path).
package androidx.window.extensions.layout;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;

/**
 * Reports the layout of windows: a listener gets the window's WindowLayoutInfo on every change.
 */
public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Context context, Consumer consumer);

    void removeWindowLayoutInfoListener(Consumer consumer);
}
