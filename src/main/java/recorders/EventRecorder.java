package recorders;

/**
 * Takes breadcrumb receivers to pass breadcrumbs to.
 */
public interface EventRecorder {
    void record(actions.ActionRequest receiver);
}
