package app.keyframe;

import java.util.List;

/**
 * An animation that moves through a list of keyframes as its progress goes from 0 to 1.
 */
public abstract class KeyframeAnimation {
    public final List keyframes;
    public float progress;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
