/*
 * Holds the listeners for one context together with the last mapped layout. updateLayout is
 * reached through accept, the forwarder or the Kotlin lambda. It reads the current window bounds
 * and insets, maps the extension layout with WindowLayoutMapper, stores it and passes it to each
 * listener in insertion order. addListener sends a new listener the stored layout, if there is
 * one, before adding it. Both run under the same lock.
 */
package app.windowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.window.extensions.layout.WindowLayoutInfo;

import androidx.core.util.Consumer;
import androidx.core.view.WindowInsetsCompat;
import androidx.window.layout.WindowMetrics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements Consumer {
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;
    public androidx.window.layout.WindowLayoutInfo lastInfo;

    public WindowLayoutTracker(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void updateLayout(WindowLayoutInfo info) {
        this.lock.lock();
        try {
            WindowManager wm = (WindowManager) this.context.getSystemService(WindowManager.class);
            WindowInsetsCompat windowInsets = WindowInsetsCompat.toWindowInsetsCompat(
                    wm.getCurrentWindowMetrics().getWindowInsets());
            Rect bounds = wm.getCurrentWindowMetrics().getBounds();
            Objects.requireNonNull(bounds);
            WindowMetrics windowMetricsParams = new WindowMetrics(bounds, windowInsets);

            androidx.window.layout.WindowLayoutInfo newDisplayLayout = WindowLayoutMapper.mapWindowLayout(windowMetricsParams, info);
            // Stored before notifying, so listeners added later through addListener receive this
            // layout.
            this.lastInfo = newDisplayLayout;

            // Call the current listeners
            Iterator it = this.listeners.iterator();
            // Listeners run on the caller's thread while the lock is held, so a listener that
            // blocks also delays unregister calls waiting for this lock.
            while (it.hasNext()) {
                ((Consumer) it.next()).accept(this.lastInfo);
            }
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public void accept(Object o) {
        WindowLayoutInfo p = (WindowLayoutInfo) o;
        this.updateLayout(p);
    }

    public final void addListener(Consumer listener) {
        this.lock.lock();
        try {
            androidx.window.layout.WindowLayoutInfo last = this.lastInfo;
            // Nothing is sent before the first update, so a new listener may get its first layout
            // only on the next updateLayout.
            if (last != null) {
                listener.accept(last);
            }
            // A listener already in the set is not added twice, yet it has just received the
            // stored layout again.
            this.listeners.add(listener);
        }
        finally {
            this.lock.unlock();
        }
    }
}
