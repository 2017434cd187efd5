package com.google.android.material.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for material's list item layout (com.google.android.material.listitem, not in the
 * material 1.13.0 on the class path): a list item that holds a reveal layout on each side, whose
 * actions a swipe uncovers.
 */
public class ListItemLayout extends FrameLayout {

    /** The layout revealed by swiping from the left edge, or null. */
    public View swipeToRevealLayoutLeft;
    /** The layout revealed by swiping from the right edge, or null. */
    public View swipeToRevealLayoutRight;

    public ListItemLayout(Context context) {
        super(context);
    }

    public ListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
