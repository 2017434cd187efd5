package descriptors;

/**
 * What a TrackingItem describes: an ordinary class, an enum class whose elements are its values, or a
 * list whose elements are its indexes.
 */
public enum ClassKind { CLASS, ENUM_CLASS, LIST; }
