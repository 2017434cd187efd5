/*
 * Describes one animation segment: a start and end value with optional interpolators over a frame
 * range of a LottieComposition. getStartProgress and getEndProgress turn that frame range into the
 * composition's 0-to-1 progress scale and cache the results, using Float.MIN_VALUE as the
 * not-yet-computed marker. Keyframes with no composition cover the whole range, 0 to 1.
 */
package app.anim;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final LottieComposition composition;
    public final float startFrame;
    public Float endFrame;

    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public float startProgress = -3987645.8f;
    public float endProgress = -3987645.8f;
    public int startColor = 784923401;
    public int endColor = 784923401;

    /**
     * Float.MIN_VALUE means not computed yet; each progress getter fills its field on first call.
     */
    public float startLinearProgress = Float.MIN_VALUE;
    public float endLinearProgress = Float.MIN_VALUE;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * Used with separate x and y interpolators; endFrame stays null, so getEndProgress gives 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Fixed-value keyframe: start and end are the same and the frame range spans all floats; with
     * no composition its progress runs 0 to 1.
     */
    public Keyframe(Object value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value form but with distinct start and end values.
     */
    public Keyframe(Object start, Object end) {
        composition = null;
        this.startValue = start;
        this.endValue = end;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Example: composition frames 0 to 60, startFrame 15, endFrame 30 give start 0.25 and end
     * (30-15)/60 + 0.25 = 0.5. A null endFrame gives 1, and a null composition always 1 without
     * caching.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endLinearProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endLinearProgress = 1f;
            } else {
                final float startProgress = getStartProgress();
                endLinearProgress = (endFrame - startFrame) / (composition.getEndFrame() - composition.getStartFrame()) + startProgress;
            }
        }
        return endLinearProgress;
    }

    /**
     * Start frame's offset from the composition's first frame divided by the composition's length;
     * a null composition returns 0 and leaves the cache untouched.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startLinearProgress == Float.MIN_VALUE) {
            startLinearProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startLinearProgress;
    }

    /**
     * True for the single-value and start-and-end-value constructors, and for any other constructor given
     * only null interpolators.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
