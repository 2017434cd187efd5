package render;

import app.delegate.DelegateHolder;

import loader.Renderer;

/** A loader backed by the given holder. */
public final class HolderRenderer implements Renderer {
    public final DelegateHolder holder;

    public HolderRenderer(DelegateHolder holder) {
        this.holder = holder;
    }
}
