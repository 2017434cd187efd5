package app.animation;

/** The outcome of loading an animation: value when it loaded, exception when it failed. */
public final class AudioSwitchListener {
    public final Composition value;
    public final Throwable exception;

    public AudioSwitchListener(Composition value) {
        this.value = value;
        this.exception = null;
    }

    public AudioSwitchListener(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
