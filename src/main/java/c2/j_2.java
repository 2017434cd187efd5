package c2;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

import compat.CoreUtils;

/**
 * A monotonic spline through values[i] at times[i], in every dimension. evaluate and derivative
 * give dimension 0; fillDerivatives and fillSlopes both write the slope of every dimension.
 */
public final class j_2 extends CoreUtils {
    private final MonotonicCurveFit fit;

    public j_2(double[] times, double[][] values) {
        this.fit = new MonotonicCurveFit(times, values);
    }

    @Override
    public double derivative(double time) {
        return this.fit.getSlope(time, 0);
    }

    @Override
    public double evaluate(double time) {
        return this.fit.getPos(time, 0);
    }

    @Override
    public void fillDerivatives(double[] values, double time) {
        this.fit.getSlope(time, values);
    }

    @Override
    public void fillSlopes(double[] values, double time) {
        this.fit.getSlope(time, values);
    }

    @Override
    public void evaluateInto(double time, float[] values) {
        this.fit.getPos(time, values);
    }

    @Override
    public double[] getKnots() {
        return this.fit.getTimePoints();
    }
}
