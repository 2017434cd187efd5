/*
 * Wraps one of four AdDisplayController banner calls on a fixed container as a no-argument
 * function returning Unit: kind 0 shows the banner ad, 1 the call-end ad, 2 the permission banner
 * ad and any other value the sub-banner ad.
 */
package app.ads;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContainerAction implements Function0 {
    public final int kind;
    public final AdDisplayController owner;
    public final ViewGroup container;

    public ContainerAction(AdDisplayController owner, ViewGroup container, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.container = container;
    }

    @Override 
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.showBannerAd(container);
                break;
            case 1:
                owner.showCallEndAd(container);
                break;
            case 2:
                owner.showPermissionBannerAd(container);
                break;
            default:
                owner.showSubBannerAd(container);
                break;
        }
        return Unit.INSTANCE;
    }
}
