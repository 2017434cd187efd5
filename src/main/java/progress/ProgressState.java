package progress;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * State of an indeterminate progress animation: fractionAnimator drives it, interpolator shapes its
 * fraction, and fractionHolder keeps the shaped fraction the indicator draws with.
 */
public class ProgressState {
    public final FractionHolder fractionHolder = new FractionHolder();
    public TimeInterpolator interpolator;
    public ValueAnimator fractionAnimator;

    public ProgressState(ValueAnimator fractionAnimator, TimeInterpolator interpolator) {
        this.fractionAnimator = fractionAnimator;
        this.interpolator = interpolator;
    }

    /** The fraction the indicator draws with. */
    public static final class FractionHolder {
        public float fraction;
    }
}
