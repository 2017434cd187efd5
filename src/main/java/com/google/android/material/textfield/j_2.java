package com.google.android.material.textfield;

import android.view.View;

/**
 * The end-icon part of a text field, as the app's copied text-field listeners use it (the library
 * keeps its own under other names): d is the end icon view, q() refreshes the icon's drawn state.
 */
public abstract class j_2 {
    public View d;

    public void q() {
        if (d != null) {
            d.refreshDrawableState();
        }
    }
}
