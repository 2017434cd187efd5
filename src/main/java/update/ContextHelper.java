package update;

import android.content.Context;

/** Gives access to the context it was made with. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
