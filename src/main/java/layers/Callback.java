package layers;

/** A drawn layer that follows the animation progress (0 to 1). */
public interface Callback {
    void setProgress(float progress);
}
