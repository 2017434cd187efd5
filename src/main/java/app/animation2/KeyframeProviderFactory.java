/*
 * Loader that builds a KeyframeAnimation from a stored keyframe list, choosing float, point or
 * shape keyframes by the integer type fixed at construction.
 */
package app.animation2;

import app.keyframe.FloatKeyframes;
import app.keyframe.KeyframeAnimation;
import app.keyframe.PointKeyframes;
import app.keyframe.ShapeKeyframes;
import app.loader.BaseLoader;

import java.util.List;

public final class KeyframeProviderFactory extends BaseLoader {

    public final int type;

    public KeyframeProviderFactory(List list, int i) {
        // The base loader gets the same constant for every instance, so only type changes the
        // animation that gets built.
        super(list, 5);
        this.type = i;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // Types 0 to 5 map to fixed classes and arguments; for example, type 3 gives
        // PointKeyframes with argument 1. Any other value, including negatives, falls back to
        // FloatKeyframes with argument 2.
        switch (this.type) {
            case 0:
                return new FloatKeyframes((List) this.value, 0);
            case 1:
                return new PointKeyframes((List) this.value, 0);
            case 2:
                return new FloatKeyframes((List) this.value, 1);
            case 3:
                return new PointKeyframes((List) this.value, 1);
            case 4:
                return new PointKeyframes((List) this.value, 2);
            case 5:
                return new ShapeKeyframes((List) this.value);
            default:
                return new FloatKeyframes((List) this.value, 2);
        }
    }
}
