package com.google.android.material.button;

/**
 * Reaches MaterialButton's package-private width handling from the app's posted tasks: the most
 * a button in a group may change its width by.
 */
public final class MaterialButtonWidths {
    private MaterialButtonWidths() {
    }

    public static void d(MaterialButton button, int widthChangeMax) {
        button.setWidthChangeMax(widthChangeMax);
    }
}
