package views;

import android.view.View;

/** Starts property animations of views. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static ViewAnimation animate(View view) {
        return new ViewAnimation(view);
    }
}
