package app.keyframe;

import java.util.List;

/**
 * Keyframe animation of a float value; mode tells which property it drives.
 */
public final class FloatKeyframes extends KeyframeAnimation {
    public final int mode;

    public FloatKeyframes(List keyframes, int mode) {
        super(keyframes);
        this.mode = mode;
    }
}
