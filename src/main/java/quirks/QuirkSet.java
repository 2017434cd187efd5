package quirks;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * The quirks of a camera.
 */
public final class QuirkSet {
    private final List<Quirk> quirks;

    public QuirkSet(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The first quirk that is an instance of type, or null. */
    public Quirk get(Class type) {
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    /** Every quirk that is an instance of type, in order. */
    public ArrayList getQuirks(Class type) {
        ArrayList result = new ArrayList();
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                result.add(quirk);
            }
        }
        return result;
    }
}
