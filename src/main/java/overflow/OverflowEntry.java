package overflow;

import android.view.View;

/**
 * An item an overflow layout moved into its overflow menu: the child view it stands for.
 */
public final class OverflowEntry {
    public final View view;

    public OverflowEntry(View view) {
        this.view = view;
    }
}
