package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.editor.listeners.DispatchTask;

import app.support.BackgroundTask;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final Context context;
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
        if (xi.s_2.a(activity.getComponentName().getClassName(), this.className)) {
            View overlayView = OverlayAd.overlayView;
            Context context = this.context;
            DispatchTask dispatchTask = OverlayAd.pendingDispatch;
            if (dispatchTask != null) {
                OverlayAd.handler.removeCallbacks(dispatchTask);
            }
            OverlayAd.pendingDispatch = null;
            BackgroundTask backgroundTask = OverlayAd.pendingTask;
            if (backgroundTask != null) {
                OverlayAd.handler.removeCallbacks(backgroundTask);
            }
            OverlayAd.pendingTask = null;
            ActivityWatcher watcher = OverlayAd.watcher;
            if (watcher != null) {
                Application app = context instanceof Application ? (Application) context : null;
                if (app != null) {
                    app.unregisterActivityLifecycleCallbacks(watcher);
                }
                OverlayAd.watcher = null;
            }
            synchronized (PhotoFragment.lock) {
                PhotoFragment.pendingCallback = null;
            }
            OverlayAd.handler.post(new BackgroundTask(context, 11));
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
