package app.ads2;

/**
 * Load state of a native slot of NativeAdManager. Declaration order fixes ordinal(), which the
 * display code reads: 1 LOADING, 2 LOADED, 3 SHOWN (the ad was handed out), 4 FAILED.
 */
public enum NativeSlotState { IDLE, LOADING, LOADED, SHOWN, FAILED; }
