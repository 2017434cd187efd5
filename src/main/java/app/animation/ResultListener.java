package app.animation;

/** Hears the outcome of an animation task: the composition, or the failure. */
public interface ResultListener {
    void onResult(Object result);
}
