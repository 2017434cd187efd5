package loader;

import android.content.Context;

/**
 * State bound to the application context; kind tells what it serves.
 */
public final class PendingState {
    public final Context context;
    public final int kind;

    public PendingState(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
