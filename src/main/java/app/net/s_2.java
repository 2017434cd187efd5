package app.net;

import android.view.Window;

import java.util.ArrayList;

/**
 * Frame metrics of activities: Z holds weak references to the activities measured, j0 is the
 * window listener that receives their frame metrics.
 */
public final class s_2 {
    public final ArrayList Z = new ArrayList();
    public Window.OnFrameMetricsAvailableListener j0;
}
