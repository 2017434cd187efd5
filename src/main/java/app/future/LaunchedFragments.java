package app.future;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Permission requests launched on behalf of fragments, oldest first, and the fragments by key.
 */
public final class LaunchedFragments {
    public final ArrayDeque pending = new ArrayDeque();
    public final HashMap fragments = new HashMap();

    public Fragment findFragmentByWho(String key) {
        return (Fragment) this.fragments.get(key);
    }
}
