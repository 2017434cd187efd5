package descriptors;

/**
 * What a TrackingItem describes: an ordinary class, or an enum class whose elements are its values.
 */
public enum ClassKind { CLASS, ENUM_CLASS; }
