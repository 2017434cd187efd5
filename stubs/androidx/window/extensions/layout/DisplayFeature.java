// Stand-in for androidx.window.extensions.layout.DisplayFeature, which the device's window
// extensions provide at run time (the extensions library is not on the class path).
package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * A physical feature of the display, such as a fold or a hinge, with its bounds in the window.
 */
public interface DisplayFeature {
    Rect getBounds();
}
