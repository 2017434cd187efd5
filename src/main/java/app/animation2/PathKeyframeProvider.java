/*
 * Loader whose stored value is built into a PathKeyframes animation. The value must be a List, or
 * createAnimation throws ClassCastException.
 */
package app.animation2;

import app.keyframe.KeyframeAnimation;
import app.keyframe.PathKeyframes;
import app.loader.BaseLoader;

import java.util.List;

public final class PathKeyframeProvider extends BaseLoader {
    public PathKeyframeProvider(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new PathKeyframes((List) this.value);
    }
}
