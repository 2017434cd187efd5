package camera.session;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Which window insets a bottom sheet turns into padding or margins, and the insets its insets
 * listener last recorded.
 */
public final class SheetInsets {
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;

    public SheetInsets(BottomSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /**
     * A collapsed sheet is laid out again, so its peek height takes the recorded insets into
     * account.
     */
    public void updatePeekHeight() {
        if (this.behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            this.sheet.requestLayout();
        }
    }
}
