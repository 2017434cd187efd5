package g0;

import java.util.ArrayList;

/**
 * A list of pending entries that the library empties on its own thread (clear()).
 */
public final class y0_2 extends ArrayList<Object> {
}
