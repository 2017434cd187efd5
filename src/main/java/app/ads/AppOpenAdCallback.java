/*
 * Adapts an AppOpenManager ad-loaded handler to a one-argument function: kind 0 passes the loaded
 * AppOpenAd to onCommonAdLoaded, any other kind to onMainAdLoaded, and the handler's result is
 * returned.
 */
package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.functions.Function1;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenAdCallback implements Function1 {
    public final int kind;
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override 
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return AppOpenManager.onCommonAdLoaded(manager, (AppOpenAd) value);
            default:
                return AppOpenManager.onMainAdLoaded(manager, (AppOpenAd) value);
        }
    }
}
