/*
 * Wraps a raw keyframe list as a KeyframesProvider and picks the animation type from whether the
 * first keyframe is static. The list is kept by reference, so getKeyframes hands back the caller's
 * own list. findConverter scans the same list as a table of converter entries while holding this
 * object's lock.
 */
package app.animation2;

import app.anim.Keyframe;
import app.converter.ConverterEntry;
import app.keyframe.KeyframeAnimation;
import app.keyframe.PointKeyframes;
import app.keyframe.SimpleKeyframes;
import app.value.ValueConverter;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeAnimationList implements KeyframesProvider {
    public final ArrayList keyframes;

    public KeyframeAnimationList() {
        this.keyframes = new ArrayList();
    }

    public KeyframeAnimationList(ArrayList arrayList) {
        this.keyframes = arrayList;
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        // The list must not be empty, because get(0) throws IndexOutOfBoundsException. Only the
        // first keyframe decides, so a static first keyframe gives PointKeyframes with argument 1
        // even if later ones change.
        if (((Keyframe) this.keyframes.get(0)).isStatic()) {
            return new PointKeyframes(this.keyframes, 1);
        }
        return new SimpleKeyframes(this.keyframes);
    }

    /**
     * Returns the first entry, in list order, whose type is cls or a supertype of it, or null if
     * none match. For example, an entry for Number matches Integer.class.
     */
    public ValueConverter findConverter(Class cls) {
        synchronized (this) {
            int size = this.keyframes.size();
            for (int i = 0; i < size; i++) {
                ConverterEntry converterEntry = (ConverterEntry) this.keyframes.get(i);
                if (converterEntry.type.isAssignableFrom(cls)) {
                    ValueConverter valueConverter = converterEntry.converter;
                    return valueConverter;
                }
            }
            return null;
        }
    }

    @Override
    public boolean isStatic() {
        // Static only for exactly one keyframe that is itself static. An empty list is not static
        // and does not throw, because the size test short-circuits before get(0).
        return this.keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isStatic();
    }
}
