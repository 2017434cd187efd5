package camera;

import android.util.Range;
import android.util.Size;

/**
 * A request for a video surface: the encoder profiles, the surface size and the expected frame
 * rate range. It is closed once it has been served.
 */
public final class RecorderState {
    public final EncoderProfile profile;
    public final Size size;
    public final Range frameRate;
    public boolean closed;

    public RecorderState(EncoderProfile profile, Size size, Range frameRate) {
        this.profile = profile;
        this.size = size;
        this.frameRate = frameRate;
    }

    public boolean isClosed() {
        return closed;
    }
}
