package indicator;

import android.graphics.drawable.Drawable;

/** An indicator that fades the drawable it wraps: progressAlpha is the current fade (0 to 1). */
public class IndicatorDrawable {
    public Drawable drawable;
    public float progressAlpha = 1.0F;

    public IndicatorDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
