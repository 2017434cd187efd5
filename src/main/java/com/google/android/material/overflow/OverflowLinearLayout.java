package com.google.android.material.overflow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import overflow.OverflowEntry;

/**
 * A LinearLayout that moves the children it has no room for into an overflow menu (material's
 * overflow layout, which material 1.13.0 does not ship). Picking an item of that menu clicks the
 * child it stands for.
 */
public class OverflowLinearLayout extends LinearLayout {
    public OverflowLinearLayout(Context context) {
        super(context);
    }

    /**
     * Handles a click on the overflow menu item at position: the hidden child's own click runs.
     */
    public static void handleOverflowItemClick(OverflowLinearLayout layout, OverflowEntry entry, int position, View view) {
        entry.view.performClick();
    }
}
