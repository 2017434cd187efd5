package effect;

/**
 * Told when a producer has a frame ready.
 */
public interface FrameListener {
    void onFrameReady(FrameProducer producer, media.FrameTexture texture, long timestamp);
}
