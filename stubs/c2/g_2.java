// Stand-in for Firebase data transport: the uploader, with the stores it works on: c the event
// store, i the client health metrics store (the SQLite store keeps both).
package c2;

public final class g_2 {
    public final rb.g_2 c;
    public final rb.g_2 i;

    public g_2(rb.g_2 c, rb.g_2 i) {
        this.c = c;
        this.i = i;
    }
}
