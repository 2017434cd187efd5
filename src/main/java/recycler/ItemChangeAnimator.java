package recycler;

import java.util.ArrayList;

/**
 * Change animations of a list: batches waiting to start, and the holders being animated.
 */
public class ItemChangeAnimator {
    public final ArrayList changesList = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public long changeDuration = 250L;
}
