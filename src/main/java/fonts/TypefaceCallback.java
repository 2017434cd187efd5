package fonts;

import android.graphics.Typeface;

/**
 * Told when a requested typeface is ready.
 */
public interface TypefaceCallback {
    void applyFont(Typeface typeface);
}
