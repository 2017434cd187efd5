package app.camera.ui;

import androidx.activity.OnBackPressedCallback;

/** Back callback that does nothing when triggered. */
public final class DisabledBackCallback extends OnBackPressedCallback {

    /**
     * Has no body, so triggering it changes no state.
     */
    @Override
    public final void handleOnBackPressed() {

    }

    /**
     * enabled is passed unchanged to the base class.
     */
    public DisabledBackCallback(boolean enabled) {
        super(enabled);
    }

}
