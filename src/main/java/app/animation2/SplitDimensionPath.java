/*
 * Joins two path providers, one per axis, into a single SplitDimensionKeyframes animation so that
 * x and y each follow their own keyframes. There is no combined keyframe list, so getKeyframes
 * always throws.
 */
package app.animation2;

import app.keyframe.KeyframeAnimation;
import app.keyframe.PathKeyframes;
import app.keyframe.SplitDimensionKeyframes;

import java.util.List;

public final class SplitDimensionPath implements KeyframesProvider {
    public final PathKeyframeProvider xPath;
    public final PathKeyframeProvider yPath;

    public SplitDimensionPath(PathKeyframeProvider path, PathKeyframeProvider yPath) {
        this.xPath = path;
        this.yPath = yPath;
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // The casts hold because PathKeyframeProvider.createAnimation always returns a
        // PathKeyframes.
        PathKeyframes path = (PathKeyframes) this.xPath.createAnimation();
        PathKeyframes path2 = (PathKeyframes) this.yPath.createAnimation();
        return new SplitDimensionKeyframes(path, path2);
    }

    @Override
    public final boolean isStatic() {
        // True only when both the x and the y source are static.
        return this.xPath.isStatic() && this.yPath.isStatic();
    }
}
