package effect;

/**
 * Produces frames as textures and takes them back once used.
 */
public interface FrameProducer {
    void releaseFrame(media.FrameTexture texture, long timestamp);
}
