package app.ads2;

/**
 * The native ad placements NativeAdManager serves. Declaration order fixes ordinal(), which picks
 * the slot: 0 the primary (language) ad, 1 the secondary, 2 the tertiary and 3 the sub banner.
 */
public enum AdType { PRIMARY, SECONDARY, TERTIARY, SUB_BANNER; }
