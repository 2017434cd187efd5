package videoformat;

/**
 * Gives a view to show debug output of video processing in, if any.
 */
public interface DebugViewSource {
}
