/*
 * Glide model loader for local uris: handles accepts only Uri models with the file, content or
 * android.resource scheme, and buildLoadData keys the load on the uri and takes the fetcher from
 * the j0_2 factory.
 */
package app.loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads local uris (file, content and android.resource) with the fetchers of its factory.
 */
public final class k0_2 implements ModelLoader {
    public final j0_2 factory;

    public k0_2(j0_2 factory) {
        this.factory = factory;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The cast relies on handles having accepted the model first; any other object would throw
        // ClassCastException here.
        Uri uri = (Uri) model;
        return new ModelLoader.LoadData(new ObjectKey(uri), this.factory.F(uri));
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }
}
