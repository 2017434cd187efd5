package recorders;

import actions.ActionRequest;

/**
 * Stands in until a real recorder is there: receivers given to it get no breadcrumbs.
 */
public final class NoOpRecorder implements EventRecorder {
    @Override
    public void record(ActionRequest receiver) {
    }
}
