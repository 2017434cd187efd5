package app.keyframe;

import java.util.List;

/**
 * Keyframe animation whose value jumps from keyframe to keyframe.
 */
public final class SimpleKeyframes extends KeyframeAnimation {
    public SimpleKeyframes(List keyframes) {
        super(keyframes);
    }
}
