package com.google.android.material.behavior;

/**
 * Reaches SwipeDismissBehavior's package-private swipe direction from the app's copy of its
 * accessibility dismiss action.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
