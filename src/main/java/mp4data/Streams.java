package mp4data;

/**
 * The transform a movie is shown with, as the nine values of the 3x3 matrix a, b, u, c, d, v, tx,
 * ty, w. EMPTY is the identity: no rotation, scaling or offset.
 */
public final class Streams {
    public static final Streams EMPTY = new Streams(new double[]{1, 0, 0, 0, 1, 0, 0, 0, 1});

    private final double[] values;

    private Streams(double[] values) {
        this.values = values.clone();
    }
}
