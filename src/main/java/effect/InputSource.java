package effect;

import java.util.ArrayDeque;

/**
 * One input of a compositor: its queued frames and whether it has ended.
 */
public final class InputSource {
    public final ArrayDeque frames = new ArrayDeque();
    public boolean ended;
}
