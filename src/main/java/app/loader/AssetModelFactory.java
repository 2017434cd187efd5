package app.loader;

import android.content.res.AssetManager;

import v9.e_2;

/**
 * Implementations build an e_2 from an asset manager and a string argument.
 */
public interface AssetModelFactory {
    e_2 loadAsset2(AssetManager assetManager, String str);
}
