/*
 * Bundles the loader, registry, caches, interceptor list and helper objects handed in at
 * construction over the application context, and exposes a Glide Registry obtained through
 * lazyFactory. Every field but cachedManager is final and set once in the constructor;
 * cachedManager starts null.
 */
package core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import consent.ConsentHelper;

import app.media.MediaHelper;

import factories.InstanceFactory;

import loading.Loader;

import manager.CachedManager;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import registry.ComponentRegistry;

import suppliers.CachedSupplier;

import com.bumptech.glide.Registry;

public final class AppContext extends ContextWrapper {

    public static final DefaultKey NONE_KEY = new core.DefaultKey();
    public final Loader loader;
    public final ConsentHelper dispatcher;
    public final MediaHelper logger;
    public final ComponentRegistry componentRegistry;
    public final List interceptors;
    public final MemoryCache memoryCache;
    public final BitmapPool bitmapPool;
    public final int parallelism;

    public CachedManager cachedManager;
    public final CachedSupplier lazyFactory;

    public AppContext(
            Context context,
            Loader loader,
            InstanceFactory factory,
            ConsentHelper dispatcher,
            MediaHelper logger,
            ComponentRegistry componentRegistry,
            List interceptors,
            MemoryCache memoryCache,
            BitmapPool bitmapPool) {
        // Wrapping the application context rather than the given one means a passed Activity is
        // not held by this object.
        super(context.getApplicationContext());
        this.loader = loader;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.interceptors = interceptors;
        this.componentRegistry = componentRegistry;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        // Fixed at 4 whatever the arguments.
        this.parallelism = 4;

        lazyFactory = new CachedSupplier(factory);
    }

    /**
     * Casts whatever lazyFactory.get() returns; a ClassCastException follows if it is not a
     * Registry.
     */
    public final Registry getCachedInstance() {
        return (Registry) lazyFactory.get();
    }
}
