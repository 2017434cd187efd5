package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon, as the app's copied text-field listeners use it: i is the field it
 * clears, t(show) shows or hides the icon.
 */
public class b_2 extends j_2 {
    public EditText i;

    public void t(boolean show) {
        if (d != null) {
            d.setVisibility(show ? View.VISIBLE : View.GONE);
            q();
        }
    }
}
