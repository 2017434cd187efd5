package actions;

/**
 * Receives breadcrumbs, the short messages logged before a crash.
 */
public interface ActionRequest {
}
