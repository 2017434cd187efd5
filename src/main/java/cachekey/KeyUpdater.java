package cachekey;

import com.bumptech.glide.load.Option;

/** Adds an option's value to a cache key digest. */
public interface KeyUpdater extends Option.CacheKeyUpdater<Object> {
}
