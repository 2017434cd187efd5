package swipe;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What a drag handle's gestures need of the bottom sheet it sits in, reached through public API.
 */
public final class DragHandleSupport {

    private DragHandleSupport() {
    }

    /** The behavior of the nearest ancestor laid out with a BottomSheetBehavior, or null. */
    public static BottomSheetBehavior findBehavior(View handle) {
        ViewParent parent = handle.getParent();
        while (parent instanceof View) {
            ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    return (BottomSheetBehavior) behavior;
                }
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Moves the sheet one step: a collapsed sheet expands (to half when it can stop there), an
     * expanded one collapses (to half when it can stop there), a sheet in any other state expands. False when the handle has no sheet.
     */
    public static boolean expandOrCollapse(View handle) {
        BottomSheetBehavior behavior = findBehavior(handle);
        if (behavior == null) {
            return false;
        }
        boolean canHalfExpand = !behavior.isFitToContents() && !behavior.shouldSkipHalfExpandedStateWhenDragging();
        int state = behavior.getState();
        int next;
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            next = canHalfExpand ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_EXPANDED;
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            next = canHalfExpand ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
        } else {
            next = BottomSheetBehavior.STATE_EXPANDED;
        }
        behavior.setState(next);
        return true;
    }
}
