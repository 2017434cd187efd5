/*
 * Loader for a kind that matches no model: handles always answers false, and buildLoadData always
 * returns null, so no fetch is ever started through it.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A model loader that handles no model.
 */
public final class i0_2 implements ModelLoader {
    public final int kind;

    public i0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public final boolean handles(Object model) {
        return false;
    }
}
