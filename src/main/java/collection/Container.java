package collection;

import java.util.ArrayList;

/**
 * A growable list of items, starting with room for the given count.
 */
public final class Container extends ArrayList {
    public Container(int capacity) {
        super(capacity);
    }
}
