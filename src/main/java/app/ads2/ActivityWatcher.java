/*
 * Watches activity resumes for one activity class and, when that class resumes, tears down pending
 * CallEndOverlay work. It removes the preload timeout and dismiss timer from the overlay's main
 * handler and unregisters the watcher stored in CallEndOverlay from the application. It then
 * clears AdPreloader's pending callback under its lock and posts a follow-up task. All other
 * lifecycle events are ignored, so the watcher stays registered until a matching resume arrives.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.editor.listeners.DispatchTask;

import app.support.BackgroundTask;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Used both to unregister the watcher and to build the posted task; unregistering happens only
     * when this is an Application instance.
     */
    public final Context context;
    /**
     * Compared by exact string equality with the resumed activity's component class name.
     */
    public final String className;

    public ActivityWatcher(Context context, String className) {
        this.className = className;
        this.context = context;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    // When the watched activity resumes, cancel pending overlay work and stop watching
    @Override
    public final void onActivityResumed(Activity activity) {
        // Any other activity leaves all overlay state untouched and the watcher registered.
        if (Intrinsics.areEqual(activity.getComponentName().getClassName(), this.className)) {
            View overlayView = CallEndOverlay.overlayView;
            Context context = this.context;
            DispatchTask dispatchTask = CallEndOverlay.preloadTimeout;
            if (dispatchTask != null) {
                // Removing before nulling the field keeps a queued runnable from firing later,
                // once nothing refers to it anymore.
                CallEndOverlay.mainHandler.removeCallbacks(dispatchTask);
            }
            CallEndOverlay.preloadTimeout = null;
            BackgroundTask backgroundTask = CallEndOverlay.dismissTimer;
            if (backgroundTask != null) {
                CallEndOverlay.mainHandler.removeCallbacks(backgroundTask);
            }
            CallEndOverlay.dismissTimer = null;
            // Reads the watcher stored in CallEndOverlay rather than using this instance, so
            // whichever watcher is stored there gets removed.
            ActivityWatcher watcher = CallEndOverlay.lifecycleCallbacks;
            if (watcher != null) {
                // A non-Application context, such as an Activity, skips unregistering, but the
                // stored field below is still cleared.
                Application app = context instanceof Application ? (Application) context : null;
                if (app != null) {
                    app.unregisterActivityLifecycleCallbacks(watcher);
                }
                CallEndOverlay.lifecycleCallbacks = null;
            }
            // Takes the same lock that AdPreloader uses, so the pending callback is not read and
            // cleared at the same moment.
            synchronized (AdPreloader.lock) {
                AdPreloader.pendingCallback = null;
            }
            // Posted after every field is cleared, so the task runs on a later pass of the
            // handler, by which time no timers or callbacks remain.
            CallEndOverlay.mainHandler.post(new BackgroundTask(context, 11));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
