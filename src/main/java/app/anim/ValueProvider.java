/*
 * Produces a value for an animation frame: computeValue stores its arguments in one reused
 * KeyframeValues and passes it to getValue, which subclasses may override; the base version
 * returns the object given to the constructor, or null.
 */
package app.anim;

public class ValueProvider {
    /**
     * Reused for every call, so its contents are overwritten by the next computeValue.
     */
    public final KeyframeValues state = new KeyframeValues();
    public final Object valueCallback;

    public ValueProvider(Object valueCallback) {
        this.valueCallback = valueCallback;
    }
    public ValueProvider() {
        valueCallback = null;
    }
    /**
     * Returns the value for the given frame state; by default the stored callback.
     */
    public Object getValue(KeyframeValues keyframeValues) {
        return valueCallback;
    }


    public final Object computeValue(float progress, float linearProgress,
                              Object startValue, Object endValue, float startFrame,
                              float endFrame, float frame) {
        state.progress = progress;
        state.linearProgress = linearProgress;
        state.startValue = startValue;
        state.endValue = endValue;
        state.startFrame = startFrame;
        state.endFrame = endFrame;
        state.frame = frame;
        return getValue(state);
    }
}
