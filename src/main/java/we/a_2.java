package we;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The ints X[Y] up to X[Z - 1] seen as a list of Integers; the list reads through to the array.
 */
public final class a_2 extends AbstractList<Integer> implements RandomAccess {
    public final int[] X;
    public final int Y;
    public final int Z;

    public a_2(int[] array, int start, int end) {
        this.X = array;
        this.Y = start;
        this.Z = end;
    }

    @Override
    public int size() {
        return this.Z - this.Y;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return this.X[this.Y + index];
    }
}
