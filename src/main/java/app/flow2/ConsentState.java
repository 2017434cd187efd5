/*
 * Enumerates five flow stages, from a pending consent through readiness, waiting and navigation.
 */
package app.flow2;

public enum ConsentState {
    CONSENT_PENDING,
    CONSENT_RESOLVED,
    READY,
    DONE_WAIT,
    NAVIGATING
}
