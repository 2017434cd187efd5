package app.loader;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds a model loader; it may ask the registry for the loaders it delegates to.
 */
public interface x_2 {
    ModelLoader y(ModelLoaderRegistry registry);
}
