package validation;

import config.ConfigHolder;
import descriptors.TrackingItem;

/**
 * Argument checks made before a TrackingItem's names are mapped.
 */
public final class Checker {

    private Checker() {
    }

    /** Both the item and the configuration must be given. */
    public static void check(TrackingItem item, ConfigHolder config) {
        if (item == null || config == null) {
            throw new NullPointerException(item == null ? "item" : "config");
        }
    }
}
