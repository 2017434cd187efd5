package z;

/**
 * Holds the callback i that a task of the camera code calls (c()).
 */
public final class i0_2 {
    /** The one call the holder makes on its callback. */
    public interface Callback {
        void c();
    }

    public final Callback i;

    public i0_2(Callback callback) {
        this.i = callback;
    }
}
