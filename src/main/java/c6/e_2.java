package c6;

/**
 * A playback error as the platform's playback error event reports it: a the error code, b the
 * sub-error code (0 when there is none).
 */
public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
