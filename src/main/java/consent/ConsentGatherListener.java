package consent;

import app.version.TypedHolder;
import app.flow2.AdWaitController;
import app.flow2.ConsentState;

import dispatch.IndexedRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the result of a consent request (whether ads may be requested); mode picks the body.
 * Mode 2: the language screen's start-up wait; the consent stage is over, so the controller leaves
 * CONSENT_PENDING and the same follow-up task as for the other two stages (preload, config fetch)
 * is posted to check whether the screen can be shown.
 */
public final class ConsentGatherListener implements Function1<Object, Object> {
    public final int mode;
    public final Object first;
    public final Object second;

    public ConsentGatherListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object canRequestAds) {
        switch (mode) {
            case 2: {
                AdWaitController controller = (AdWaitController) first;
                TypedHolder onReady = (TypedHolder) second;
                if (controller.state == ConsentState.CONSENT_PENDING) {
                    controller.state = ConsentState.CONSENT_RESOLVED;
                }
                controller.handler.post(new IndexedRunnable(25, controller, onReady));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ConsentGatherListener mode " + mode);
        }
    }
}
