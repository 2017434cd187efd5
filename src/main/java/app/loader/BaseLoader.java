package app.loader;

import app.anim.Keyframe;
import app.animation2.KeyframesProvider;

import java.util.List;

/**
 * An animatable value backed by a list of keyframes (value); kind tells what the value animates.
 */
public abstract class BaseLoader implements KeyframesProvider {
    public final Object value;
    public final int kind;

    public BaseLoader(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    /** No keyframes, or a single keyframe that does not change. */
    @Override
    public boolean isStatic() {
        List keyframes = (List) this.value;
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
