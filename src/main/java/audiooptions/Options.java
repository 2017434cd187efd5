package audiooptions;

import java.util.Collections;
import java.util.List;

/**
 * Option lists of the audio settings.
 */
public final class Options {
    private Options() {
    }

    /** The empty, unmodifiable list. */
    public static final List EMPTY = Collections.emptyList();
}
