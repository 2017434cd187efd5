package cameracore;

import java.util.Collections;
import java.util.Map;

/**
 * Tags attached to a capture request, by key.
 */
public final class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    public final Map tags;

    public TagBundle(Map tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return this.tags.get(key);
    }
}
