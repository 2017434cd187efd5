package images;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Second-level image cache: keeps the images a bounded cache drops, through weak references, so an
 * image stays reachable by its key while something else still uses it.
 */
public final class ImageCache {
    private final HashMap<Object, WeakReference<Object>> images = new HashMap<>();

    public synchronized void put(Object key, Object image) {
        images.put(key, new WeakReference<>(image));
    }
}
