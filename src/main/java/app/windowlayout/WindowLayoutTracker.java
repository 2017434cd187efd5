package app.windowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.window.extensions.layout.WindowLayoutInfo;

import app.layout.LayoutListener;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the latest mapped layout for one context and delivers it to every listener. The listener
 * set and lastInfo are only touched while lock is held.
 */
public final class WindowLayoutTracker implements x2.a_2 {
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;
    public p7.j_2 lastInfo;

    public WindowLayoutTracker(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void updateLayout(WindowLayoutInfo info) {
        this.lock.lock();
        try {
            WindowManager wm = (WindowManager) this.context.getSystemService(WindowManager.class);
            y2.m1_2 windowInsets = y2.m1_2.f(null,
                    wm.getCurrentWindowMetrics().getWindowInsets());
            Rect bounds = wm.getCurrentWindowMetrics().getBounds();
            Objects.requireNonNull(bounds);
            p7.k_2 windowMetricsParams = new p7.k_2(bounds, windowInsets);

            // Window bounds are read again on each update, so features are filtered against the
            // current window size.
            p7.j_2 newDisplayLayout = WindowLayoutMapper.mapWindowLayout(windowMetricsParams, info);
            this.lastInfo = newDisplayLayout;

            // Call the current listeners
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((x2.a_2) it.next()).accept(this.lastInfo);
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

    public final void addListener(LayoutListener listener) {
        this.lock.lock();
        try {
            p7.j_2 last = this.lastInfo;
            // A listener added after an update gets the latest layout at once. One added before
            // the first update gets nothing until an update arrives.
            if (last != null) {
                listener.accept(last);
            }
            // The set keeps insertion order for delivery and ignores a listener added twice.
            this.listeners.add(listener);
        }
        finally {
            this.lock.unlock();
        }
    }
}
