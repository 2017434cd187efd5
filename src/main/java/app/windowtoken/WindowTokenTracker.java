/*
 * Tracks window layout per activity for registered listeners. initialize stores an Entry of
 * activity, executor and listener. The first entry for an activity starts host tracking with the
 * window token, or defers until the window attaches; later entries for that activity receive the
 * layout already stored on its earliest entry. onInitialized removes every entry for a listener
 * and stops host tracking for activities left with none. Without a host, or for a non-Activity
 * context, the listener immediately gets an empty WindowLayoutInfo.
 */
package app.windowtoken;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import app.init.SdkInitializer;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import callback.TokenCallback;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

/*
 * Keeps the layout listeners registered per activity and hands the window token
 * of each newly tracked activity to the host.
 */
public final class WindowTokenTracker implements SdkInitializer {

    public static volatile WindowTokenTracker instance;
    /**
     * Static, so all instances share it; every change to entries happens while it is held.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final Mode host;
    /**
     * Copy-on-write, so each loop below walks a snapshot even if the list changes.
     */
    public final CopyOnWriteArrayList<Entry> entries;

    public WindowTokenTracker(AdType host) {
        this.host = host;
        this.entries = new CopyOnWriteArrayList<>();
        // Without a host nothing is registered; onInitialized then does nothing, and initialize
        // answers with an empty layout.
        if (host != null) {
            host.setCallback(new TokenCallback(this));
        }
    }

    @Override
    public final void onInitialized(Consumer listener) {
        lock.lock();
        try {
            Mode host = this.host;
            if (host == null) return;
            ArrayList<Entry> entryToRemove = new ArrayList<>();
            for (Entry e : entries) {
                // Listeners are matched by identity, so a listener registered for several
                // activities loses all its entries at once.
                if (e.listener == listener) {
                    entryToRemove.add(e);
                }
            }
            entries.removeAll(entryToRemove);
            for (Entry r : entryToRemove) {
                Activity ac = r.activity;
                // Stop tracking the activity once no remaining entry uses it
                boolean stillUsed = false;
                // Checked after removal, so an activity still listed for another listener keeps
                // being tracked.
                for (Entry v : entries) {
                    if (v.activity.equals(ac)) {
                        stillUsed = true;
                        break;
                    }
                }
                if (!stillUsed) {
                    ((AdType)host).stopTracking(ac);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void initialize(Context context, Executor params, Consumer layoutListener) {
        // A non-Activity context is answered at once, without taking the lock or storing an entry.
        Activity activity = context instanceof Activity ? (Activity)context : null;
        if (activity == null) {
            layoutListener.accept(new WindowLayoutInfo(CollectionsKt.emptyList()));
            return;
        }
        lock.lock();
        try {
            Mode host = this.host;
            if (host == null) {
                layoutListener.accept(new WindowLayoutInfo(CollectionsKt.emptyList()));
                return;
            }
            CopyOnWriteArrayList<Entry> list = this.entries;
            // Whether the activity was already tracked is decided before the new entry is added.
            boolean b = false;
            for (Entry v : list) {
                if (v.activity.equals(activity)) {
                    b = true;
                    break;
                }
            }
            Entry entry = new Entry(activity, params, layoutListener);
            list.add(entry);
            if (b) {
                // The activity is already tracked: reuse its known layout
                Entry loaded = null;
                // The new entry was appended last, so this finds the activity's earliest entry; if
                // that entry has no layout yet, the new listener gets nothing now.
                for (Entry v : list) {
                    if (activity.equals(v.activity)) {
                        loaded = v;
                        break;
                    }
                }
                WindowLayoutInfo layout = loaded != null ? loaded.displayLayout : null;
                if (layout != null) {
                    entry.displayLayout = layout;
                    entry.listener.accept(layout);
                }
            }
            else {
                AdType tracker = (AdType)host;
                // The token comes from the window's layout attributes; it stays null when the
                // window or its attributes are missing.
                Window window = activity.getWindow();
                IBinder token = null;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        token = attributes.token;
                    }
                }
                if (token == null) {
                    // Wait until the window is attached to get its token
                    AttachListener listener = new AttachListener(tracker, activity);
                    activity.getWindow().getDecorView().addOnAttachStateChangeListener(listener);
                }
                else tracker.startTracking(token, activity);
            }
        } finally {
            lock.unlock();
        }
    }
}
