package ea;

import java.io.IOException;

/**
 * The image data ended before the header could be read.
 */
public final class j_2 extends IOException {
    public j_2() {
        super("Unexpectedly reached end of a file");
    }
}
