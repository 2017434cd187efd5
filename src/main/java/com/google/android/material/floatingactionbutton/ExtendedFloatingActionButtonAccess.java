package com.google.android.material.floatingactionbutton;

import java.lang.reflect.Field;

/**
 * Reads the private extended paddings ({@code extendedPaddingStart}, {@code extendedPaddingEnd}) of an
 * ExtendedFloatingActionButton for the app's copy of its size strategy (ValueHolder: getPaddingStart,
 * getPaddingEnd, getWidth); material has no getters for them.
 */
public final class ExtendedFloatingActionButtonAccess {
    private ExtendedFloatingActionButtonAccess() {
    }

    public static int extendedPaddingStart(ExtendedFloatingActionButton button) {
        return read(button, "extendedPaddingStart");
    }

    public static int extendedPaddingEnd(ExtendedFloatingActionButton button) {
        return read(button, "extendedPaddingEnd");
    }

    private static int read(ExtendedFloatingActionButton button, String name) {
        try {
            Field field = ExtendedFloatingActionButton.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
