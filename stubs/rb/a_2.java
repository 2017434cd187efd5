// Stand-in for Firebase data transport: the event store's config. b is the load batch size, the
// most events loaded for one upload.
package rb;

public final class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
