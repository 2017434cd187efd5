package c2;

import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

import compat.CoreUtils;

/**
 * Straight lines between the points c[i] at times b[i], in every dimension; d holds one value per
 * dimension and takes the slopes derivative works out. The fields are set after construction, so
 * the curve is made on first use. evaluate and derivative give dimension 0; fillDerivatives and
 * fillSlopes both write the slope of every dimension.
 */
public final class i_2 extends CoreUtils {
    public double[] b;
    public double[][] c;
    public double[] d;
    private LinearCurveFit fit;

    private LinearCurveFit fit() {
        if (this.fit == null) {
            this.fit = new LinearCurveFit(this.b, this.c);
        }
        return this.fit;
    }

    @Override
    public double derivative(double time) {
        fit().getSlope(time, this.d);
        return this.d[0];
    }

    @Override
    public double evaluate(double time) {
        return fit().getPos(time, 0);
    }

    @Override
    public void fillDerivatives(double[] values, double time) {
        fit().getSlope(time, values);
    }

    @Override
    public void fillSlopes(double[] values, double time) {
        fit().getSlope(time, values);
    }

    @Override
    public void evaluateInto(double time, float[] values) {
        fit().getPos(time, values);
    }

    @Override
    public double[] getKnots() {
        return this.b;
    }
}
