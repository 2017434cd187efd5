package y4;

/**
 * A reference count u0 on the shared resource k0: the holder that brings it to zero releases k0.
 */
public final class f_2 {
    public int u0;
    public final y_2 k0;

    public f_2(y_2 resource, int count) {
        this.k0 = resource;
        this.u0 = count;
    }
}
