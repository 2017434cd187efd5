package app.ads2;

/**
 * Load state of an interstitial slot (AdSlot). Declaration order fixes ordinal(), which
 * InterstitialAdManager.isLoadable reads: IDLE and FAILED may load again, LOADING may not, LOADED
 * may once its ad is too old, SHOWING (a primary ad handed out) only after resetPrimary.
 */
public enum AdState { IDLE, LOADING, LOADED, FAILED, SHOWING; }
