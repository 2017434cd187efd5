/*
 * Immutable value holding one float ratio; as an IoUtils it can serve as the cropShape of
 * CropOptions. equals uses Float.compare, so NaN equals NaN but 0.0f and -0.0f differ, which
 * matches Float.hashCode.
 */
package app.crop;

import util.IoUtils;

public final class AspectRatio extends IoUtils {

    public final float ratio;

    public AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AspectRatio)) return false;
        AspectRatio other = (AspectRatio)o;
        if (Float.compare(ratio, other.ratio) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }

    @Override
    public String toString() {
        return "AspectRatio(ratio=" + ratio + ")";
    }
}
