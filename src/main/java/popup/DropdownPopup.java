package popup;

import android.view.View;

/**
 * A popup shown against an anchor view.
 */
public abstract class DropdownPopup {
    public View anchorView;

    /** Shows the popup at its default place; false when there is no anchor to show it against. */
    public boolean tryShow() {
        if (this.anchorView == null) {
            return false;
        }
        show(0, 0, false, false);
        return true;
    }

    /** Shows the popup offset by x and y from its anchor. */
    public abstract void show(int x, int y, boolean useOffsets, boolean showTitle);
}
