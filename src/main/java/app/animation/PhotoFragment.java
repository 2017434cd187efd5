package app.animation;

import android.graphics.drawable.Drawable;

/**
 * An animated drawable as the shared update listener drives it: mode picks whether a frame redraws
 * the drawable or hands the value of valueSource to callback.
 */
public abstract class PhotoFragment extends Drawable {
    public Mode mode;
    public callback.Callback callback;
    public ValueSource valueSource;

    /** Where the current animated value is read. */
    public interface ValueSource {
        Object getValue();
    }
}
