package loader;

import android.content.res.Resources;

/** Opens a resource as a drawable, and lets go of it after use. */
public interface DrawableOpener {
    Class getDrawableClass();

    Object loadDrawable(int resId, Resources.Theme theme, Resources resources);

    void release(Object drawable);
}
