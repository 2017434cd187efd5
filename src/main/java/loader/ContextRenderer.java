package loader;

import android.content.Context;

/** Loads resources of context by their id, opened with opener. */
public final class ContextRenderer implements Renderer {
    public final Context context;
    public final DrawableOpener opener;

    public ContextRenderer(Context context, DrawableOpener opener) {
        this.context = context;
        this.opener = opener;
    }
}
