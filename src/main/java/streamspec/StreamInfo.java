package streamspec;

import android.util.Size;

/**
 * One video stream of an encoder profile. name is the media type (e.g. "video/avc"); format is
 * the bit rate, depth the frame rate, widthLimit x heightLimit the frame size and minHeight the
 * bit depth; streamId, sampleRate, bitDepth and frameRate carry the remaining codec values as
 * they are.
 */
public final class StreamInfo {
    public final int streamId;
    public final String name;
    public final int format;
    public final int depth;
    public final int widthLimit;
    public final int heightLimit;
    public final int sampleRate;
    public final int minHeight;
    public final int bitDepth;
    public final int frameRate;

    public StreamInfo(int streamId, String name, int format, int depth, int widthLimit, int heightLimit, int sampleRate, int minHeight, int bitDepth, int frameRate) {
        this.streamId = streamId;
        this.name = name;
        this.format = format;
        this.depth = depth;
        this.widthLimit = widthLimit;
        this.heightLimit = heightLimit;
        this.sampleRate = sampleRate;
        this.minHeight = minHeight;
        this.bitDepth = bitDepth;
        this.frameRate = frameRate;
    }

    /** The frame size. */
    public Size getSize() {
        return new Size(widthLimit, heightLimit);
    }
}
