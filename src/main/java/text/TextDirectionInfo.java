package text;

/**
 * The first-strong direction algorithm: the first character with a strong direction decides.
 */
public final class TextDirectionInfo {
}
