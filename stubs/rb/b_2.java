// Stand-in for Firebase data transport: a persisted event, its row id a, its transport context b and
// the event c.
package rb;

import kb.i_2;
import kb.j_2;

public final class b_2 {
    public final long a;
    public final j_2 b;
    public final i_2 c;

    public b_2(long a, j_2 b, i_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
