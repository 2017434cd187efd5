package app.keyframe;

import java.util.Collections;

/**
 * A point animated by two separate animations, one for x and one for y.
 */
public final class SplitDimensionKeyframes extends KeyframeAnimation {
    public final PathKeyframes xAnimation;
    public final PathKeyframes yAnimation;

    public SplitDimensionKeyframes(PathKeyframes xAnimation, PathKeyframes yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
