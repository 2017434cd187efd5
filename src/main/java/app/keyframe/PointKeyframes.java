package app.keyframe;

import java.util.List;

/**
 * Keyframe animation of a point value; mode tells which property it drives.
 */
public final class PointKeyframes extends KeyframeAnimation {
    public final int mode;

    public PointKeyframes(List keyframes, int mode) {
        super(keyframes);
        this.mode = mode;
    }
}
