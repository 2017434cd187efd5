/*
 * Gives a SlidingPaneLayout its accessibility behaviour: nodes and events report the layout's
 * class name, and children covered by the closed sliding pane are left out. Node info is built on
 * a copy and then transferred, which lets the delegate choose which children the node lists. The
 * same dimming test also blocks events sent up from covered children.
 */
package app.slidingpane;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SlidingPaneLayout slidingPaneLayout;
    /**
     * Scratch rectangle reused by each node-info call to carry screen bounds from the copy to the
     * real node.
     */
    public final Rect tempRect = new Rect();

    /**
     * A child is dimmed while the sliding pane (the last child) covers part of it: the layout can
     * slide and the pane is not open.
     */
    private static boolean isDimmed(SlidingPaneLayout layout, View child) {
        return layout.isSlideable() && !layout.isOpen() && child != layout.getChildAt(layout.getChildCount() - 1);
    }

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout slidingPaneLayout) {
        super();
        this.slidingPaneLayout = slidingPaneLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        // The superclass fills a copy, not the node passed in. Only the fields copied below and
        // the children added by the loop reach the real node.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
        super.onInitializeAccessibilityNodeInfo(view, AccessibilityNodeInfoCompat.wrap(obtain));
        Rect rect = this.tempRect;
        obtain.getBoundsInScreen(rect);
        accessibilityNodeInfo.setBoundsInScreen(rect);
        accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
        accessibilityNodeInfo.setPackageName(obtain.getPackageName());
        nodeInfoCompat.setClassName(obtain.getClassName());
        nodeInfoCompat.setContentDescription(obtain.getContentDescription());
        accessibilityNodeInfo.setEnabled(obtain.isEnabled());
        accessibilityNodeInfo.setClickable(obtain.isClickable());
        accessibilityNodeInfo.setFocusable(obtain.isFocusable());
        accessibilityNodeInfo.setFocused(obtain.isFocused());
        accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
        accessibilityNodeInfo.setSelected(obtain.isSelected());
        accessibilityNodeInfo.setLongClickable(obtain.isLongClickable());
        nodeInfoCompat.addAction(obtain.getActions());
        accessibilityNodeInfo.setMovementGranularities(obtain.getMovementGranularities());
        // The class name is set again after copying, so whatever the superclass reported is
        // replaced by the sliding pane layout's name.
        nodeInfoCompat.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        // The value -1 clears any virtual parent. The next lines make the host view the source and
        // make its accessibility parent the node's parent, when that parent is a View.
        nodeInfoCompat.mParentVirtualDescendantId = -1;
        accessibilityNodeInfo.setSource(view);
        ViewParent parentForAccessibility = view.getParentForAccessibility();
        if (parentForAccessibility instanceof View) {
            accessibilityNodeInfo.setParent((View) parentForAccessibility);
        }
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        int childCount = slidingPaneLayout.getChildCount();
        for (int i4 = 0; i4 < childCount; i4++) {
            View childAt = slidingPaneLayout.getChildAt(i4);
            // Only visible children not covered by the pane are listed, and each is marked
            // important for accessibility. Example: a slideable, closed layout holding a list and
            // a pane lists just the pane.
            if (!isDimmed(slidingPaneLayout, childAt) && childAt.getVisibility() == 0) {
                childAt.setImportantForAccessibility(1);
                accessibilityNodeInfo.addChild(childAt);
            }
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Events from a covered child are dropped by returning false; all other events take the
        // default path.
        return !isDimmed(this.slidingPaneLayout, view) ? super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : false;
    }
}
