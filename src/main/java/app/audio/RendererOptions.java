package app.audio;

/**
 * Settings a renderer is created with.
 */
public final class RendererOptions {
    public boolean flattenForSlowMotion;
    public boolean forceAudioTrack;
}
