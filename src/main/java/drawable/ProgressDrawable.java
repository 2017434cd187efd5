package drawable;

import android.graphics.drawable.Drawable;

/** A drawable that draws a progress value (0 to 1); whoever changes progress calls invalidateSelf(). */
public abstract class ProgressDrawable extends Drawable {
    public float progress;
}
