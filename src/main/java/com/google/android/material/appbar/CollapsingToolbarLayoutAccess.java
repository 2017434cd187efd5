package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Reaches CollapsingToolbarLayout's package-private onWindowInsetChanged for the app's copy of the
 * layout's window-insets listener (ValueHolder.onApplyWindowInsets).
 */
public final class CollapsingToolbarLayoutAccess {
    private CollapsingToolbarLayoutAccess() {
    }

    public static WindowInsetsCompat onWindowInsetChanged(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
