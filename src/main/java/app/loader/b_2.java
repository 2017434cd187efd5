/*
 * Combines several Glide model loaders into one. Only the loaders that handle the model are asked
 * for load data. Their fetchers are chained in a Fetcher that moves on to the next one after a
 * null result or a failure. Cancelling stops that chain. The error sent after the last fetcher
 * fails carries every exception collected along the way.
 */
package app.loader;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A model loader made of several loaders: the data comes from the first of their fetchers that
 * succeeds, tried in order.
 */
public final class b_2 implements ModelLoader {
    public final int kind;
    public final List loaders;
    public final Pools.Pool pool;

    public b_2(int kind, List loaders, Pools.Pool pool) {
        this.kind = kind;
        this.loaders = loaders;
        this.pool = pool;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The key is overwritten on each hit, so the key used belongs to the last loader that gave
        // load data.
        Key sourceKey = null;
        ArrayList fetchers = new ArrayList();
        for (Object item : this.loaders) {
            ModelLoader loader = (ModelLoader) item;
            if (loader.handles(model)) {
                ModelLoader.LoadData loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // If no loader produced load data, null is returned so the caller sees the model as not
        // loadable here.
        if (fetchers.isEmpty() || sourceKey == null) {
            return null;
        }
        return new ModelLoader.LoadData(sourceKey, new Fetcher(fetchers));
    }

    @Override
    public final boolean handles(Object model) {
        for (Object item : this.loaders) {
            if (((ModelLoader) item).handles(model)) {
                return true;
            }
        }
        return false;
    }

    /** Tries each fetcher in turn until one delivers data. */
    static final class Fetcher implements DataFetcher, DataFetcher.DataCallback {
        private final List fetchers;
        /**
         * current is the index of the fetcher now running. It only grows, so a fetcher is never
         * retried.
         */
        private int current;
        private Priority priority;
        private DataFetcher.DataCallback callback;
        /**
         * Holds the exceptions of the failed fetchers in order. They are copied into the final
         * GlideException.
         */
        private final ArrayList failures = new ArrayList();
        private volatile boolean cancelled;

        Fetcher(List fetchers) {
            this.fetchers = fetchers;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            this.priority = priority;
            this.callback = callback;
            ((DataFetcher) this.fetchers.get(this.current)).loadData(priority, this);
        }

        @Override
        public void onDataReady(Object data) {
            // A null result counts as a miss, like a failure, except that no exception is
            // recorded. For example, with three fetchers a null from the first starts the second.
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            this.failures.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // If cancel arrives between fetchers, the chain stops and the caller's callback gets
            // neither data nor a failure.
            if (this.cancelled) {
                return;
            }
            // For example, with 3 fetchers a miss at current 0 or 1 moves on, and a miss at
            // current 2 reports failure with all collected exceptions.
            if (this.current < this.fetchers.size() - 1) {
                this.current++;
                loadData(this.priority, this.callback);
            } else {
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.failures)));
            }
        }

        @Override
        public void cleanup() {
            // Every fetcher is cleaned up, including ones that never started.
            for (Object fetcher : this.fetchers) {
                ((DataFetcher) fetcher).cleanup();
            }
        }

        @Override
        public void cancel() {
            this.cancelled = true;
            for (Object fetcher : this.fetchers) {
                ((DataFetcher) fetcher).cancel();
            }
        }

        @Override
        public Class getDataClass() {
            // The data class and the data source are both read from the first fetcher, even while
            // a later fetcher is running.
            return ((DataFetcher) this.fetchers.get(0)).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return ((DataFetcher) this.fetchers.get(0)).getDataSource();
        }
    }
}
