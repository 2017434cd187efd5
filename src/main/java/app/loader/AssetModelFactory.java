package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Implementations build a DataFetcher from an asset manager and a string argument.
 */
public interface AssetModelFactory {
    DataFetcher loadAsset2(AssetManager assetManager, String str);
}
