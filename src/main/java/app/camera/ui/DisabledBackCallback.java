package app.camera.ui;

/** Back callback that does nothing when triggered. */
public final class DisabledBackCallback extends f.y_2 {

    /**
     * Has no body, so triggering it changes no state.
     */
    @Override
    public final void a() {

    }

    /**
     * enabled is passed unchanged to the base class.
     */
    public DisabledBackCallback(boolean enabled) {
        super(enabled);
    }

}
