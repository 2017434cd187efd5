package app.keyline;

/**
 * One keyline of a carousel layout: where an item sits (location), where it sat before shifting
 * (originalLocation), its mask (center), its masked size, whether it is locked in place, how far
 * it sticks out of the container (cutoff) and the padding shifts at the start and end.
 */
public final class Keyline {
    public final float location;
    public final float originalLocation;
    public final float center;
    public final float size;
    public final boolean locked;
    public final float cutoff;
    public final float startRange;
    public final float endRange;

    public Keyline(float location, float originalLocation, float center, float size, boolean locked,
                   float cutoff, float startRange, float endRange) {
        this.location = location;
        this.originalLocation = originalLocation;
        this.center = center;
        this.size = size;
        this.locked = locked;
        this.cutoff = cutoff;
        this.startRange = startRange;
        this.endRange = endRange;
    }
}
