/*
 * Mutable inputs for one value lookup, refilled by ValueProvider.computeValue on every call.
 */
package app.anim;

public final class KeyframeValues {
    public float progress;
    public float linearProgress;
    public Object startValue;
    public Object endValue;
    public float startFrame;
    public float endFrame;
    public float frame;
}
