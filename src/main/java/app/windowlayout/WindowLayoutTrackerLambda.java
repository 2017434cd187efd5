/*
 * Wraps a WindowLayoutTracker as a one-argument Kotlin function for the ConsumerAdapter
 * subscription used below vendor API level 2. Each call casts its argument to the extension
 * WindowLayoutInfo, forwards it to updateLayout and returns Unit.
 */
package app.windowlayout;

import androidx.window.extensions.layout.WindowLayoutInfo;

public final class WindowLayoutTrackerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final WindowLayoutTracker tracker;

    public WindowLayoutTrackerLambda(WindowLayoutTracker tracker) {
        super(1);
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object value) {
        WindowLayoutInfo info = (WindowLayoutInfo) value;
        this.tracker.updateLayout(info);
        return kotlin.Unit.INSTANCE;
    }
}
