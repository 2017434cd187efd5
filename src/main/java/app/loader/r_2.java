/*
 * Fetches image data carried in the model itself. One constructor takes raw bytes and the other
 * takes a data URL, which loadData decodes from base64. Either way the h0_2 converter turns the
 * bytes into Glide data; the result goes to the callback and is kept so cleanup can close it
 * through the converter. A malformed URL or bad base64 reaches the callback as a load failure.
 */
package app.loader;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Fetches data held in the model itself: a byte array, or a "data:" URL whose base64 part is
 * decoded.
 */
public final class r_2 implements DataFetcher {
    public final int kind;
    public final byte[] bytes;
    public final String dataUrl;
    public final h0_2 converter;
    private Object data;

    public r_2(int kind, byte[] bytes, h0_2 converter) {
        this.kind = kind;
        this.bytes = bytes;
        this.dataUrl = null;
        this.converter = converter;
    }

    public r_2(String dataUrl, h0_2 converter) {
        // Kind is fixed at 0 for data URLs; bytes stays null, which is how loadData picks
        // decoding.
        this.kind = 0;
        this.bytes = null;
        this.dataUrl = dataUrl;
        this.converter = converter;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            // Raw bytes take priority; only when bytes is null is dataUrl decoded.
            byte[] source = this.bytes != null ? this.bytes : decode(this.dataUrl);
            this.data = this.converter.fromBytes(source);
            callback.onDataReady(this.data);
        } catch (IllegalArgumentException e) {
            callback.onLoadFailed(e);
        }
    }

    /** The bytes after the comma of a base64 data URL. */
    private static byte[] decode(String url) {
        // Only image data URLs pass, so a "data:text/plain,..." URL fails here.
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = url.indexOf(44);
        // Everything before the first comma must end in ";base64". For example,
        // "data:image/png;base64,<payload>" passes, while "data:image/png,<payload>" is refused.
        if (comma == -1 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Default flags. Bad base64 makes Base64.decode throw IllegalArgumentException, which
        // loadData reports as a failure.
        return Base64.decode(url.substring(comma + 1), 0);
    }

    @Override
    public final void cleanup() {
        try {
            this.converter.close(this.data);
        } catch (IOException ignored) {
            // Closing an in-memory source does not fail in a way that matters.
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        return this.converter.getDataClass();
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
