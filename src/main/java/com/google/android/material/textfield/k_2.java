package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The password-toggle end icon, as the app's copied text-field listeners use it: f is the field
 * whose text it masks and unmasks.
 */
public class k_2 extends j_2 {
    public EditText f;
}
