/*
 * Adapts the window extension's Consumer interface to a WindowLayoutTracker. Each received value
 * is cast to the extension WindowLayoutInfo and passed to updateLayout. The repository keeps the
 * instance so that the same object can later be removed.
 */
package app.windowlayout;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

public final class WindowLayoutForwarder implements Consumer {
    public final WindowLayoutTracker target;

    public WindowLayoutForwarder(WindowLayoutTracker tracker) {
        this.target = tracker;
    }

    @Override
    public void accept(Object value) {
        WindowLayoutInfo info = (WindowLayoutInfo) value;
        this.target.updateLayout(info);
    }
}
