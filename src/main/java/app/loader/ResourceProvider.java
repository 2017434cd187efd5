package app.loader;

import loader.Renderer;

/** Builds a loader; it may ask the registry for the loaders it delegates to. */
public interface ResourceProvider {
    Renderer createRenderer(ModelLoaderRegistry registry);
}
