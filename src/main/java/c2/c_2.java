package c2;

import compat.CoreUtils;

/**
 * A curve of one point: the values c (one per dimension) at time b, the same at every time, so
 * every slope is 0.
 */
public final class c_2 extends CoreUtils {
    public double b;
    public double[] c;

    @Override
    public double derivative(double time) {
        return 0.0;
    }

    @Override
    public double evaluate(double time) {
        return this.c[0];
    }

    @Override
    public void fillDerivatives(double[] values, double time) {
        for (int i = 0; i < this.c.length; i++) {
            values[i] = 0.0;
        }
    }

    @Override
    public void fillSlopes(double[] values, double time) {
        for (int i = 0; i < this.c.length; i++) {
            values[i] = 0.0;
        }
    }

    @Override
    public void evaluateInto(double time, float[] values) {
        for (int i = 0; i < this.c.length; i++) {
            values[i] = (float) this.c[i];
        }
    }

    @Override
    public double[] getKnots() {
        return new double[]{this.b};
    }
}
