package update;

import android.content.Context;

/** A value of the update component bound to the context it was made with. */
public final class ContextBinding {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }
}
