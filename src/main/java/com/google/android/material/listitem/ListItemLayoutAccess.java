package com.google.android.material.listitem;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches ListItemLayout's private {@code viewDragHelper} and {@code setSwipeStateInternal} for the app's
 * copy of the layout's settling task (DispatchRunnable case 28); material has no public route to them.
 */
public final class ListItemLayoutAccess {
    private ListItemLayoutAccess() {
    }

    public static ViewDragHelper viewDragHelper(ListItemLayout layout) {
        try {
            Field field = ListItemLayout.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            return (ViewDragHelper) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setSwipeStateInternal(ListItemLayout layout, int swipeState, int revealGravity) {
        try {
            Method method = ListItemLayout.class.getDeclaredMethod("setSwipeStateInternal", int.class, int.class);
            method.setAccessible(true);
            method.invoke(layout, swipeState, revealGravity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
