package app.keyframe;

import java.util.List;

/**
 * Keyframe animation of the path of a shape.
 */
public final class ShapeKeyframes extends KeyframeAnimation {
    public ShapeKeyframes(List keyframes) {
        super(keyframes);
    }
}
