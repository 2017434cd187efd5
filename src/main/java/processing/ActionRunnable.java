package processing;

import app.ads.AdDisplayController;
import app.ads2.AdTrigger;
import app.ads2.InterstitialAdManager;

import kotlin.jvm.functions.Function0;

/**
 * A posted step of the ad flow; kind 7 shows the interstitial for the controller's activity and
 * runs onDone once it is closed (or at once when there is no ad).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final AdDisplayController controller;
    public final Function0 onDone;

    public ActionRunnable(int kind, AdDisplayController controller, Function0 onDone) {
        this.kind = kind;
        this.controller = controller;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        InterstitialAdManager.showInterstitial(controller.activity, AdTrigger.DEFAULT, true, onDone);
    }
}
