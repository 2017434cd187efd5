package app.flow2;

import app.ads2.AppOpenState;

import app.common.CommonUtils;

import dispatch.IndexedRunnable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.version.TypedHolder;

/**
 * Marks one of the controller's two wait stages as finished and posts the
 * follow-up task for the held callback to the controller's handler.
 * Mode 0 finishes the preload stage; any other mode logs the fetch wait and
 * finishes the fetch stage.
 */
public final class PreloadCallback implements Function0 {
    public final int mode;
    public final AdWaitController state;
    public final TypedHolder callback;

    public PreloadCallback(AdWaitController adWaitController, TypedHolder typedHolder, int i) {
        this.mode = i;
        this.state = adWaitController;
        this.callback = typedHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AdWaitController adWaitController = this.state;
                TypedHolder typedHolder = this.callback;
                // Set before posting, so the posted task, which runs later on the handler, already
                // sees this stage as finished.
                adWaitController.preloadFinished = true;
                adWaitController.handler.post(new IndexedRunnable(25, adWaitController, typedHolder));
                break;
            default:
                AdWaitController adWaitController2 = this.state;
                TypedHolder typedHolder2 = this.callback;
                // timed_out is logged as true whenever AppOpenState.flushed is false at the
                // moment this runs.
                CommonUtils.logAnalyticsEventWithParams(adWaitController2.activity, "language_preload_await_fetch", new Pair[]{new Pair("timed_out", Boolean.valueOf(!AppOpenState.flushed))});
                adWaitController2.fetchFinished = true;
                // Both modes post the same task, so it runs once for each stage that finishes.
                adWaitController2.handler.post(new IndexedRunnable(25, adWaitController2, typedHolder2));
                break;
        }
        return Unit.INSTANCE;
    }
}
