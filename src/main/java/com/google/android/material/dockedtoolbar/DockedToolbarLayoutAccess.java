package com.google.android.material.dockedtoolbar;

import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The private inset settings of a DockedToolbarLayout ({@code paddingTopSystemWindowInsets},
 * {@code paddingBottomSystemWindowInsets}, {@code hasGravity}) for the app's copy of the layout's
 * window-insets listener (ValueHolder.onApplyInsetsWithPadding); material has no getters for them.
 * The two flags are set once from the layout's attributes, so they are read when this is made.
 */
public final class DockedToolbarLayoutAccess {
    public final Boolean paddingTopSystemWindowInsets;
    public final Boolean paddingBottomSystemWindowInsets;
    private final DockedToolbarLayout layout;

    public DockedToolbarLayoutAccess(DockedToolbarLayout layout) {
        this.layout = layout;
        this.paddingTopSystemWindowInsets = read(layout, "paddingTopSystemWindowInsets");
        this.paddingBottomSystemWindowInsets = read(layout, "paddingBottomSystemWindowInsets");
    }

    public boolean hasGravity(ViewGroup.LayoutParams layoutParams, int gravity) {
        try {
            Method method = DockedToolbarLayout.class.getDeclaredMethod("hasGravity", ViewGroup.LayoutParams.class, int.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(layout, layoutParams, gravity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean getFitsSystemWindows() {
        return layout.getFitsSystemWindows();
    }

    private static Boolean read(DockedToolbarLayout layout, String name) {
        try {
            Field field = DockedToolbarLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Boolean) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
