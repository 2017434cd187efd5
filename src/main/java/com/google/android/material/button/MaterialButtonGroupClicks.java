package com.google.android.material.button;

import android.view.View;

/**
 * The click on a button group's overflow button, forwarded by the app's shared click listener.
 * Material 1.13's MaterialButtonGroup keeps every button in the group and has no overflow menu, so
 * there is nothing to open.
 */
public final class MaterialButtonGroupClicks {
    private MaterialButtonGroupClicks() {
    }

    public static void c(MaterialButtonGroup group, View clicked) {
    }
}
