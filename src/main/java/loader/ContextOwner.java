package loader;

import android.content.Context;

/** Holds the context the objects it provides are made with. */
public final class ContextOwner {
    public final Context context;

    public ContextOwner(Context context) {
        this.context = context;
    }
}
