package videoformat;

/**
 * Colour space, range and transfer of video.
 */
public final class ColorSpec {
}
