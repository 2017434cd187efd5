package effect;

import camera.PairTriple;

import media.FrameTexture;

/**
 * A frame queued on a compositor input: who produced it, its texture, time and placement.
 */
public final class InputFrame {
    public final FrameProducer producer;
    public final FrameTexture texture;
    public final long timestamp;
    public final PairTriple placement;

    public InputFrame(FrameProducer producer, FrameTexture texture, long timestamp, PairTriple placement) {
        this.producer = producer;
        this.texture = texture;
        this.timestamp = timestamp;
        this.placement = placement;
    }
}
