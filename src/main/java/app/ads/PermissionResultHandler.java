/*
 * Reacts to a Boolean result for an AdDisplayController by starting a fallback ad load, posted to
 * the host activity's UI thread and only while that activity is neither finishing nor destroyed.
 * Kinds 0 and 1 carry a String payload and, when the result is false, post a BannerLoadTask: kind
 * 0 in host-first order, kind 1 in text-first order. Any other kind carries an AdWaitController:
 * true lets it proceed, false posts a TaskRunnable that receives it.
 */
package app.ads;

import android.view.ViewGroup;

import app.dispatch.TaskRunnable;

import app.flow2.AdWaitController;

import app.support.HostActivity;

import core.GeneralUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final int kind;
    public final Object payload;
    public final AdDisplayController host;
    public final ViewGroup container;

    /**
     * Fixes kind at 0 and stores text as the payload.
     */
    public PermissionResultHandler(AdDisplayController host, ViewGroup container, String text) {
        this.kind = 0;
        this.host = host;
        this.container = container;
        this.payload = text;
    }

    /**
     * Payload must match kind, a String for 0 and 1 and an AdWaitController or null otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public PermissionResultHandler(AdDisplayController host, Object payload, ViewGroup container, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.container = container;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1: {
                String resourceRoot = (String) payload;

                boolean isOfflineMode = (Boolean) obj;

                if (!isOfflineMode) {
                    AdDisplayController root = host;

                    HostActivity hostActivity = root.activity;

                    // Skipping a finishing or destroyed activity keeps an ad from loading into a
                    // screen that is going away.
                    boolean activityDestroyed = hostActivity.isFinishing();
                    boolean activityRemoved = hostActivity.isDestroyed();
                    if (!activityDestroyed && !activityRemoved) {
                        StringBuilder sb = new StringBuilder();

                        GeneralUtils.appendActivityName(hostActivity, sb, " subBannerAd: fallback to OD");

                        // Text-first order gives BannerLoadTask kind 0, which hides the container
                        // when resourceRoot is empty.
                        hostActivity.runOnUiThread(new BannerLoadTask(resourceRoot, container, root));
                    }
                }
                break;
            }
            default: {
                AdWaitController credits = (AdWaitController) payload;

                boolean isPersonalized = (Boolean) obj;
                AdDisplayController root = host;

                HostActivity hostActivity = root.activity;

                boolean activityDestroyed = hostActivity.isFinishing();
                boolean activityRemoved = hostActivity.isDestroyed();

                if (!activityDestroyed && !activityRemoved) {
                    if (isPersonalized) {
                        // A null controller is skipped on the true path.
                        if (credits != null) {
                            credits.proceed();

                        }
                    } else {
                        StringBuilder sb = new StringBuilder();

                        GeneralUtils.appendActivityName(hostActivity, sb, " languageAd: fallback to OD");
                        // On the false path the controller goes into the TaskRunnable rather than
                        // being told to proceed here.
                        hostActivity.runOnUiThread(new TaskRunnable(root, container, credits, 12));
                    }
                }
                break;
            }
            case 0: {
                String resourceRoot = (String) payload;

                boolean isOfflineMode = (Boolean) obj;

                if (!isOfflineMode) {
                    AdDisplayController root = host;

                    HostActivity hostActivity = root.activity;

                    boolean activityDestroyed = hostActivity.isFinishing();
                    boolean activityRemoved = hostActivity.isDestroyed();
                    if (!activityDestroyed && !activityRemoved) {
                        StringBuilder sb = new StringBuilder();

                        GeneralUtils.appendActivityName(hostActivity, sb, " bannerPermissionAd: fallback to OD");

                        // Host-first order gives BannerLoadTask kind 1, which loads even for an
                        // empty string.
                        BannerLoadTask adLoadTask = new BannerLoadTask(root, container, resourceRoot);
                        hostActivity.runOnUiThread(adLoadTask);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
