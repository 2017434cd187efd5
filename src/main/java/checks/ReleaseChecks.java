package checks;

import transform.Transformer;

/**
 * Argument checks, and value mappers picked by kind (16 maps every input to null).
 */
public final class ReleaseChecks implements Transformer {
    public final int kind;

    public ReleaseChecks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object input) {
        return null;
    }

    /** Rejects the arguments of the call. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
