/*
 * Hides a view and then runs a callback. Both kind branches do the same thing, so kind has no
 * effect on behavior.
 */
package app.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HideViewRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Function0 action;

    public HideViewRunnable(View view, Function0 action, int n) {
        this.kind = n;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View view = this.view;
                Function0 action = this.action;
                // A null view throws a NullPointerException here, before any state changes or the
                // callback runs.
                view.getClass();
                view.setVisibility(8);
                // Alpha is reset to fully opaque after hiding, so the view is not invisible when
                // it is shown again.
                view.setAlpha(1.0f);
                action.invoke();
                return;
            }
            default: {
                View view = this.view;
                Function0 action = this.action;
                view.getClass();
                view.setVisibility(8);
                view.setAlpha(1.0f);
                action.invoke();
                return;
            }
        }
    }
}
