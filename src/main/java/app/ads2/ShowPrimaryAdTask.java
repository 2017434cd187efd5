package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Runs on the main thread once the primary native ad has loaded: shows it into the waiting
 * request's container and reports the result to that request; a tertiary request that waited on
 * the primary slot is then answered through NativeAdManager.showPendingRequest.
 */
public final class ShowPrimaryAdTask implements Runnable {
    public final Activity activity;
    public final ViewGroup container;
    public final AdLoadRequest request;
    public final AdLoadRequest waitingRequest;
    public final int kind;

    public ShowPrimaryAdTask(Activity activity, ViewGroup container, AdLoadRequest request, AdLoadRequest waitingRequest, int kind) {
        this.activity = activity;
        this.container = container;
        this.request = request;
        this.waitingRequest = waitingRequest;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                boolean shown = NativeAdManager.showAdInto(AdType.PRIMARY, activity, container,
                        request.width, request.height, request.adUnitId);
                request.callback.invoke(shown);
                NativeAdManager.showPendingRequest(waitingRequest);
            }
        }
    }
}
