package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the fetcher for the data of a local uri.
 */
public interface j0_2 {
    DataFetcher F(Uri uri);
}
