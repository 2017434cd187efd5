package streamspec;

/**
 * Which tables of supported stream combinations a stream is checked against.
 */
public enum TableType {
    CAPTURE_SESSION_TABLES
}
