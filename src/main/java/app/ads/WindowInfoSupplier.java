/*
 * Builds a helper for an AdDisplayController's activity: kind 0 returns a
 * WindowInsetsControllerCompat from the activity's window and decor view, any other kind a new
 * AdManager for the activity. Each invoke creates a new instance.
 */
package app.ads;

import app.ads2.AdManager;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function0;

public final class WindowInfoSupplier implements Function0 {
    public final int kind;
    public final AdDisplayController host;

    public WindowInfoSupplier(AdDisplayController host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override 
    public final Object invoke() {
        switch (kind) {
            default:
                return new AdManager(host.activity);
            case 0:
                Activity hostActivity = host.activity;

                Window activityWindow = hostActivity.getWindow();

                View decorView = hostActivity.getWindow().getDecorView();
                WindowInsetsControllerCompat decorHolder = new WindowInsetsControllerCompat(activityWindow, decorView);
                return decorHolder;
        }
    }
}
