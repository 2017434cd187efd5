package com.google.android.material.behavior;

import java.lang.reflect.Field;

/**
 * Clears the private running-animator field ({@code currentAnimator}) of HideBottomViewOnScrollBehavior
 * and HideViewOnScrollBehavior for the app's copy of their animation-end listener (AnimationCallbacks
 * modes 3 and 4); material has no setter for it.
 */
public final class HideOnScrollAccess {
    private HideOnScrollAccess() {
    }

    public static void clearCurrentAnimator(HideBottomViewOnScrollBehavior<?> behavior) {
        clear(HideBottomViewOnScrollBehavior.class, behavior);
    }

    public static void clearCurrentAnimator(HideViewOnScrollBehavior<?> behavior) {
        clear(HideViewOnScrollBehavior.class, behavior);
    }

    private static void clear(Class<?> owner, Object behavior) {
        try {
            Field field = owner.getDeclaredField("currentAnimator");
            field.setAccessible(true);
            field.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
