package recording;

import android.media.MediaCodec;

/** A video encoder around a media codec: flush() drops the frames the codec still holds. */
public final class VideoEncoder {
    public final MediaCodec codec;

    public VideoEncoder(MediaCodec codec) {
        this.codec = codec;
    }

    public void flush() {
        codec.flush();
    }
}
