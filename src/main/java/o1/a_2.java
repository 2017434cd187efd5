package o1;

/**
 * Two values of one kind X. Kind 1 is a format change waiting for its playback session: Y is the
 * format, Z the id of the session it belongs to.
 */
public final class a_2 {
    public final int X;
    public final Object Y;
    public final Object Z;

    public a_2(int X, Object Y, Object Z) {
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }
}
