package util;

/**
 * Settings for rendering a frame into a bitmap.
 */
public final class RenderConfig {
}
