package app.keyframe;

import java.util.List;

/**
 * Keyframe animation of a position along a path.
 */
public final class PathKeyframes extends KeyframeAnimation {
    public PathKeyframes(List keyframes) {
        super(keyframes);
    }
}
