package app.ads2;

/**
 * Where an interstitial is asked for, which decides the slots it may take: PRIMARY_ONLY takes only
 * the primary slot, NO_TERTIARY never the tertiary one and not the secondary one once it was shown
 * today; a DAILY primary ad marks today as shown. The others may take any slot.
 */
public enum AdTrigger { DEFAULT, PRIMARY_ONLY, NO_TERTIARY, DAILY, SETTINGS_BACK, GALLERY_BACK; }
