/*
 * Fetches a local file as Glide data. loadData opens the file through the h0_2 opener, passes the
 * result to the callback and keeps it, so that cleanup can close it through the same opener. The
 * data class comes from the opener, and the source is always reported as LOCAL.
 */
package app.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches the data of a file.
 */
public final class k_2 implements DataFetcher {
    public final int kind;
    public final File file;
    public final h0_2 opener;
    private Object data;

    public k_2(int kind, File file, h0_2 opener) {
        this.kind = kind;
        this.file = file;
        this.opener = opener;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            // The opened object is stored before the callback so cleanup can close it; when
            // opening throws, it stays as it was.
            this.data = this.opener.fromFile(this.file);
            callback.onDataReady(this.data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    /**
     * Glide calls this after the load ends, whether it succeeded or not; the opener decides how
     * the stored object is closed.
     */
    @Override
    public final void cleanup() {
        try {
            this.opener.close(this.data);
        } catch (IOException ignored) {
            // The file was only read; a failed close loses nothing.
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        return this.opener.getDataClass();
    }

    @Override
    public final DataSource getDataSource() {
        // LOCAL tells Glide the bytes come from the device, not the network.
        return DataSource.LOCAL;
    }
}
