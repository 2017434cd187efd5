/*
 * Carries, as final fields, what stream resolution knows of a stream already attached to the
 * camera. The constructor stores each argument exactly as passed, so captureTypes stays the
 * caller's own list and is not copied.
 */
package streamspec;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;

import java.util.List;

/**
 * A stream already attached to the camera, as stream resolution takes it into account.
 */
public final class BindingEntry {
    /**
     * Rotation and size class of this stream, as the tables of supported combinations see it.
     */
    public final StreamConfig streamConfig;
    public final int rotation;
    public final Size size;
    public final DynamicRange dynamicRange;
    public final List captureTypes;
    public final ImageFormatSpec options;
    /**
     * Read the same way as UseCaseSettings.getSessionType: 2 is a high speed session.
     */
    public final int sessionType;
    public final Range frameRateRange;
    /**
     * When true, frameRateRange must be met exactly.
     */
    public final boolean strictFrameRate;

    public BindingEntry(StreamConfig streamConfig, int rotation, Size size, DynamicRange dynamicRange, List captureTypes, ImageFormatSpec options, int sessionType, Range frameRateRange, boolean strictFrameRate) {
        this.streamConfig = streamConfig;
        this.rotation = rotation;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.options = options;
        this.sessionType = sessionType;
        this.frameRateRange = frameRateRange;
        this.strictFrameRate = strictFrameRate;
    }
}
