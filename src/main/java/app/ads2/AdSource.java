package app.ads2;

/**
 * Which interstitial slot an ad came from. Declaration order fixes ordinal(), which
 * FullScreenAdCallback switches on.
 */
public enum AdSource { PRIMARY, SECONDARY, TERTIARY; }
