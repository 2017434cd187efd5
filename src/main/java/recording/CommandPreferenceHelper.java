package recording;

import java.util.List;

/** Builds the error for an index that is outside a list. */
public final class CommandPreferenceHelper {
    private CommandPreferenceHelper() {
    }

    public static IndexOutOfBoundsException indexError(int index, List list) {
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }
}
