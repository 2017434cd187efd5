/*
 * Every method picks its branch by whether resources is null, not by kind: the asset constructor
 * leaves resources null and the resource constructor sets it.
 */
package loader;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import app.loader.AssetModelFactory;

/**
 * Two loaders. Made with an AssetManager it loads "file:///android_asset/..." uris through the
 * fetchers of its AssetModelFactory. Made with Resources it loads resource ids: each id becomes
 * its "android.resource://package/type/name" uri, loaded by uriLoader; an id that is not found
 * loads nothing.
 */
public final class MultiLoader implements ModelLoader {
    private static final String ASSET_PATH_SEGMENT = "android_asset";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final int kind;
    public final AssetManager assetManager;
    public final AssetModelFactory factory;
    public final Resources resources;
    public final ModelLoader uriLoader;

    public MultiLoader(int kind, AssetManager assetManager, AssetModelFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
        this.resources = null;
        this.uriLoader = null;
    }

    public MultiLoader(Resources resources, ModelLoader uriLoader) {
        this.kind = 1;
        this.assetManager = null;
        this.factory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Assumes handles accepted the model, so the uri text starts with ASSET_PREFIX; the whole
        // uri is the cache key.
        if (this.resources == null) {
            Uri uri = (Uri) model;
            String assetPath = uri.toString().substring(ASSET_PREFIX.length());
            return new ModelLoader.LoadData(new ObjectKey(uri), this.factory.loadAsset2(this.assetManager, assetPath));
        }
        Uri uri = resourceUri((Integer) model);
        // An id the resources don't know gives null LoadData rather than an exception.
        return uri == null ? null : this.uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        if (this.resources != null) {
            return true;
        }
        Uri uri = (Uri) model;
        // Needs the file scheme and android_asset as the first path segment; the isEmpty check
        // keeps get(0) from throwing on a uri with no path.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    private Uri resourceUri(Integer id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.resources.getResourcePackageName(id)
                    + '/' + this.resources.getResourceTypeName(id) + '/' + this.resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
