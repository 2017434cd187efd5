// Stand-in for Firebase data transport: why events of a log source were dropped, with the number
// the dropped-events table keeps for it.
package nb;

public enum c_2 {
    INVALID_PAYLOD(5);

    public final int number;

    c_2(int number) {
        this.number = number;
    }
}
