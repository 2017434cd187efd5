// Stand-in for androidx.window.extensions.layout.WindowLayoutInfo, which the device's window
// extensions provide at run time (the extensions library is not on the class path).
package androidx.window.extensions.layout;

import java.util.List;

/**
 * The display features that fall within a window.
 */
public class WindowLayoutInfo {
    private final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List getDisplayFeatures() {
        return this.displayFeatures;
    }
}
