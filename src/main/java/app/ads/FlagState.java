package app.ads;

/**
 * Switch for the ad paid-event tracking: DISABLED turns it off; INITIAL is the start value.
 */
public enum FlagState { INITIAL, DISABLED; }
