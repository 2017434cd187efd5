package media;

/** The three recording quality steps, highest first. */
public enum VideoQuality {
    HIGH,
    MEDIUM,
    LOW
}
