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

    /** Logs a value that is out of range; the caller then uses its fallback. */
    public static void report(String message, float value) {
        android.util.Log.w("ReleaseChecks", message + value);
    }

    /** Rejects the arguments of the call. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
