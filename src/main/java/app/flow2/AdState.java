package app.flow2;

/**
 * State of the call-end ad preload (AdPreloader): IDLE, LOADING, LOADED, CONSUMED once delivered
 * to an activity, FAILED until reset() brings it back to IDLE.
 */
public enum AdState { IDLE, LOADING, LOADED, CONSUMED, FAILED; }
