/*
 * Wraps an AppOpenManager show-done handler as a no-argument function for one activity: kind 0
 * calls onCommonAdShowDone, any other kind onMainAdShowDone, and the handler's result is returned.
 */
package app.ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenShowTask implements Function0 {
    public final int kind;
    public final AppOpenManager manager;
    public final Activity activity;

    public AppOpenShowTask(AppOpenManager manager, Activity activity, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppOpenManager.onCommonAdShowDone(manager, activity);
            default:
                return AppOpenManager.onMainAdShowDone(manager, activity);
        }
    }
}
