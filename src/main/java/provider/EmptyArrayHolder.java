package provider;

import tracking.TrackingItem;

/** The shared empty item array, so an empty report allocates nothing. */
public final class EmptyArrayHolder {
    public static final TrackingItem[] EMPTY_ITEMS = new TrackingItem[0];

    private EmptyArrayHolder() {
    }
}
