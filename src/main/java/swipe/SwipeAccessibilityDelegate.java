/*
 * Exposes the clickable children of a list item's two side layouts as accessibility actions on the
 * item, and turns those actions back into clicks. Building the node info adds one action per
 * qualifying child of the left and right revealable children, using the child's view id as the
 * action id. performAccessibilityAction looks for a child with that id on the left side, then the
 * right. It falls back to default handling when neither gives a handled click.
 */
package swipe;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.listitem.RevealableListItem;

public final class SwipeAccessibilityDelegate extends View.AccessibilityDelegate
{
    public final ListItemLayout layout;

    public SwipeAccessibilityDelegate(ListItemLayout listItemLayout) {
    layout = listItemLayout;
    }

    /**
     * A null or non-ViewGroup parent adds nothing, which covers a side with no reveal layout; only
     * direct children are examined.
     */
    public static void addClickableChildren(View parent, AccessibilityNodeInfoCompat info)
    {
        if(parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            for(int i = 0; i < parentGroup.getChildCount(); i++) {
                View child = parentGroup.getChildAt(i);
                // A child qualifies only when it is clickable, enabled, VISIBLE (0) and has a
                // content description, which becomes the action label.
                if(child.isClickable() && child.getContentDescription() != null && child.isEnabled() && child.getVisibility() == 0)
                    info.addAction(new AccessibilityActionCompat(child.getId(), child.getContentDescription()));
            }

        }
    }

    /**
     * Returns the first direct child with a matching id's performClick result, so an unhandled
     * click returns false and lets the caller try the other side.
     */
    public static boolean performClickById(int id, View parent)
    {
        if(parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
                for(int i = 0; i < parentGroup.getChildCount(); i++) {
                    View child = parentGroup.getChildAt(i);
                    if (child.getId() == id)
                        return child.performClick();
                }
        }
        return false;
    }

    /**
     * The reveal layout on one side of the item: the revealable child whose layout gravity puts it
     * on the left (or, with left false, on the right). Null when that side has none.
     */
    public static View revealLayout(ListItemLayout layout, boolean left)
    {
        for(int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if(child instanceof RevealableListItem && child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                // Absolute gravity resolves START and END against the layout direction, so in a
                // right-to-left layout a START child counts as the right side.
                int gravity = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity, layout.getLayoutDirection());
                // Anything not horizontally LEFT counts as right: CENTER_HORIZONTAL masks to 1,
                // not LEFT's 3, so it matches left == false.
                if(((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) == left)
                    return child;
            }
        }
        return null;
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilitynodeinfo)
    {
        super.onInitializeAccessibilityNodeInfo(view, accessibilitynodeinfo);
        AccessibilityNodeInfoCompat nodeInfo = new AccessibilityNodeInfoCompat(accessibilitynodeinfo);
        addClickableChildren(revealLayout(layout, true), nodeInfo);
        addClickableChildren(revealLayout(layout, false), nodeInfo);
    }

    public final boolean performAccessibilityAction(View view, int action, Bundle bundle)
    {
        // Left is tried first; when an id exists on both sides and the left click is handled, the
        // right child is not clicked.
        if(performClickById(action, revealLayout(layout, true)) || performClickById(action, revealLayout(layout, false)))
            return true;
        else
            return super.performAccessibilityAction(view, action, bundle);
    }
}
