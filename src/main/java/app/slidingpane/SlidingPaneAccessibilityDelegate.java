package app.slidingpane;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

import y2.b_2;
import y2.s0_2;
import z2.d_2;

/**
 * Accessibility delegate that reports the layout under the SlidingPaneLayout class name and keeps
 * dimmed children out of the accessibility tree.
 */
public final class SlidingPaneAccessibilityDelegate extends b_2 {
    public final SlidingPaneLayout slidingPaneLayout;
    public final Rect tempRect = new Rect();

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout slidingPaneLayout) {
        super();
        this.slidingPaneLayout = slidingPaneLayout;
    }

    @Override // y2.b_2
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        super.c(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override // y2.b_2
    public final void d(View view, d_2 nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.a;
        // The framework fills a copy of the node first. Only the properties copied below reach the
        // real node.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
        a_3.onInitializeAccessibilityNodeInfo(view, obtain);
        Rect rect = this.tempRect;
        obtain.getBoundsInScreen(rect);
        accessibilityNodeInfo.setBoundsInScreen(rect);
        accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
        accessibilityNodeInfo.setPackageName(obtain.getPackageName());
        nodeInfoCompat.i(obtain.getClassName());
        nodeInfoCompat.k(obtain.getContentDescription());
        accessibilityNodeInfo.setEnabled(obtain.isEnabled());
        accessibilityNodeInfo.setClickable(obtain.isClickable());
        accessibilityNodeInfo.setFocusable(obtain.isFocusable());
        accessibilityNodeInfo.setFocused(obtain.isFocused());
        accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
        accessibilityNodeInfo.setSelected(obtain.isSelected());
        accessibilityNodeInfo.setLongClickable(obtain.isLongClickable());
        nodeInfoCompat.a(obtain.getActions());
        accessibilityNodeInfo.setMovementGranularities(obtain.getMovementGranularities());
        // The class name is set again after the copy so that the copied value never wins.
        nodeInfoCompat.i("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        nodeInfoCompat.b = -1;
        accessibilityNodeInfo.setSource(view);
        WeakHashMap weakHashMap = s0_2.a;
        ViewParent parentForAccessibility = view.getParentForAccessibility();
        if (parentForAccessibility instanceof View) {
            accessibilityNodeInfo.setParent((View) parentForAccessibility);
        }
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        int childCount = slidingPaneLayout.getChildCount();
        // Only visible children that are not dimmed become accessibility children. Each is forced
        // to importantForAccessibility yes (1), so it appears even if it had opted out.
        for (int i4 = 0; i4 < childCount; i4++) {
            View childAt = slidingPaneLayout.getChildAt(i4);
            if (!slidingPaneLayout.isDimmed(childAt) && childAt.getVisibility() == 0) {
                childAt.setImportantForAccessibility(1);
                accessibilityNodeInfo.addChild(childAt);
            }
        }
    }

    @Override // y2.b_2
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Returning false drops events from dimmed children, so covered content is never
        // announced.
        return !this.slidingPaneLayout.isDimmed(view) ? a_3.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : false;
    }
}
