package app.ads2;

/**
 * Which native slot a parked request waits on.
 */
public enum PendingState { WAIT_PRIMARY, WAIT_SECONDARY, WAIT_TERTIARY; }
