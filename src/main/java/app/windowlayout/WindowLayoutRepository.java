/*
 * Two maps link listeners to contexts and contexts to trackers. Two more hold what must be undone
 * when a tracker is dropped: the forwarder on vendor API level 2 or more, or an activity's
 * ConsumerAdapter subscription on lower levels. One ReentrantLock guards all four maps during both
 * register and unregister. The first listener for a context creates the tracker and its
 * registration. Later listeners join the existing tracker and get its last layout, if any, at
 * once. Below level 2, a context that is not an activity receives one empty layout instead of
 * updates.
 */
package app.windowlayout;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.layout.adapter.WindowBackend;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Keeps one {@link WindowLayoutTracker} per context and registers it with the extension's
 * {@link WindowLayoutComponent} while at least one listener is attached to it.
 */
public final class WindowLayoutRepository implements WindowBackend {
    public final WindowLayoutComponent component;
    /**
     * Used only to create the subscription on vendor API levels below 2.
     */
    public final ConsumerAdapter executor;
    public final ReentrantLock lock;
    /**
     * Context to its WindowLayoutTracker.
     */
    public final LinkedHashMap trackers;
    /**
     * Listener to the context it was registered with, so unregister can find the tracker from the
     * listener alone.
     */
    public final LinkedHashMap listenerContexts;
    /**
     * Tracker to the ConsumerAdapter.Subscription to dispose of, below vendor API level 2.
     */
    public final LinkedHashMap disposables;
    /**
     * Tracker to the forwarder registered with the component, on vendor API level 2 or more.
     */
    public final LinkedHashMap consumers;

    public WindowLayoutRepository(WindowLayoutComponent component,
                                  ConsumerAdapter executor) {
        this.component = component;
        this.executor = executor;
        this.lock = new ReentrantLock();
        this.trackers = new LinkedHashMap();
        this.listenerContexts = new LinkedHashMap();
        this.disposables = new LinkedHashMap();
        this.consumers = new LinkedHashMap();
    }

    @Override
    public final void registerLayoutChangeCallback(Context context, Executor config,
                           androidx.core.util.Consumer listener) {
        try {
            this.lock.lock();
            try {
                // Add the callback and check to see if it has been registered.
                WindowLayoutTracker windowLayoutTracker = (WindowLayoutTracker)
                        this.trackers.get(context);
                if (windowLayoutTracker != null) {
                    // listeners is a set, so registering the same listener again for the same
                    // context leaves one entry, though addListener sends it the last layout again.
                    windowLayoutTracker.addListener(listener);
                    this.listenerContexts.put(listener, context);
                    return;
                }

                // Need to register listener for context.
                WindowLayoutTracker tracker = new WindowLayoutTracker(context);
                this.trackers.put(context, tracker);
                this.listenerContexts.put(listener, context);
                // The listener is added before registration, so a layout the component delivers
                // during addWindowLayoutInfoListener already reaches it.
                tracker.addListener(listener);

                // When the vendor API level is 2 or more, the extension's Consumer listener is used. The
                // forwarder is kept in consumers so the same instance can be removed later.
                if (ExtensionsUtil.INSTANCE.getSafeVendorApiLevel() >= 2) {
                    WindowLayoutForwarder backConsumer = new WindowLayoutForwarder(tracker);
                    this.consumers.put(tracker, backConsumer);
                    this.component.addWindowLayoutInfoListener(context, backConsumer);
                    return;
                }

                // Below level 2 the tracker is driven through a Kotlin Function1 wrapper that the
                // subscription calls with each WindowLayoutInfo.
                WindowLayoutTrackerLambda callback = new WindowLayoutTrackerLambda(tracker);
                if (context instanceof Activity) {
                    // The subscription is bound to the named add and remove methods on the
                    // component and needs an Activity, so other contexts fall through to the empty
                    // layout.
                    ConsumerAdapter.Subscription disposable = this.executor.createSubscription(
                            this.component, Reflection.getOrCreateKotlinClass(WindowLayoutInfo.class),
                            "addWindowLayoutInfoListener", "removeWindowLayoutInfoListener",
                            (Activity) context, callback);
                    this.disposables.put(tracker, disposable);
                    return;
                }

                // Context does not support window layout so emit an empty list.
                tracker.updateLayout(new WindowLayoutInfo(CollectionsKt.emptyList()));
            }
            finally {
                this.lock.unlock();
            }
        } catch (Throwable thrown) {
            // Any Throwable from the block is rethrown as the same object through sneakyThrow, so
            // callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void unregisterLayoutChangeCallback(androidx.core.util.Consumer listener) {
        try {
            this.lock.lock();
            try {
                Context context = (Context) this.listenerContexts.get(listener);
                // An unknown listener is ignored, so a second unregister of the same listener does
                // nothing.
                if (context == null) {
                    return;
                }
                WindowLayoutTracker tracker = (WindowLayoutTracker) this.trackers.get(context);
                if (tracker == null) {
                    return;
                }
                Set trackerListeners = tracker.listeners;
                ReentrantLock trackerLock = tracker.lock;
                // The tracker's own lock is held so that removal does not overlap an updateLayout
                // loop iterating the same set.
                trackerLock.lock();
                try {
                    trackerListeners.remove(listener);
                }
                finally {
                    trackerLock.unlock();
                }
                this.listenerContexts.remove(listener);
                // Once the last listener is gone, the tracker is dropped and its registration is
                // undone on the same vendor API level branch used to register it.
                if (trackerListeners.isEmpty()) {
                    this.trackers.remove(context);

                    if (ExtensionsUtil.INSTANCE.getSafeVendorApiLevel() < 2) {
                        // remove yields null for a non-activity context registered below level 2,
                        // since no subscription was stored for it.
                        ConsumerAdapter.Subscription disposable = (ConsumerAdapter.Subscription) this.disposables.remove(tracker);
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                    else {
                        Consumer consumer = (Consumer) this.consumers.remove(tracker);
                        if (consumer != null) {
                            this.component.removeWindowLayoutInfoListener(consumer);
                        }
                    }
                }
            }
            finally {
                this.lock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so this throws thrown itself; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
