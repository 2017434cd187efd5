package app.animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Semaphore;

/**
 * An animated drawable as the shared update listener drives it: mode picks whether a frame redraws
 * the drawable or hands the value of valueSource to callback. A background progress update hands
 * the animator's value to layer while holding drawLock, so it never runs while a frame is drawn.
 */
public abstract class PhotoFragment extends Drawable {
    public Mode mode;
    public callback.Callback callback;
    public ValueSource valueSource;
    public final Semaphore drawLock = new Semaphore(1);
    public layers.Callback layer;
    public final ProgressAnimator animator = new ProgressAnimator();

    /** The animator of the progress: its value is the progress (0 to 1). */
    public static final class ProgressAnimator extends ValueAnimator {
        public ProgressAnimator() {
            setFloatValues(0.0F, 1.0F);
        }

        @Override
        public Float getAnimatedValue() {
            Object value = super.getAnimatedValue();
            return value instanceof Float ? (Float) value : 0.0F;
        }
    }

    /** Where the current animated value is read. */
    public interface ValueSource {
        Object getValue();
    }
}
