package eviction;

import app.color.ColorResource;
import images.ImageCache;

/**
 * Told of every entry an LruCaches cache drops; hands it on to the ImageCache of its owner (the
 * value of a kind 6 ColorResource).
 */
public final class EvictionCallback {
    private final ColorResource owner;

    public EvictionCallback(ColorResource owner) {
        this.owner = owner;
    }

    public void onEvicted(Object key, Object value) {
        ((ImageCache) owner.value).put(key, value);
    }
}
