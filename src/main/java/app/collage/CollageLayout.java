package app.collage;

import java.util.List;

/**
 * One collage layout of the collage tab: its type (1 to 8), how many photos it takes, the
 * thumbnail shown in the layout list and the overlay drawables, one per photo slot.
 */
public final class CollageLayout {
    public final int type;
    public final int cellCount;
    public final int thumbnailRes;
    public final List overlays;

    public CollageLayout(int type, int cellCount, int thumbnailRes, List overlays) {
        this.type = type;
        this.cellCount = cellCount;
        this.thumbnailRes = thumbnailRes;
        this.overlays = overlays;
    }
}
