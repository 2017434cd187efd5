// Stand-in for Firebase data transport: one metadata entry of a stored event, a its name and b its
// value.
package rb;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
