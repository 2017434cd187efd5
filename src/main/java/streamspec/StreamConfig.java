package streamspec;

import android.util.Size;

import java.util.Collections;

/**
 * A stream as the tables of supported combinations see it: the target rotation it was classed for
 * and its size class (0 VGA, 1 PREVIEW, 2 RECORD, 3 MAXIMUM, 4 larger than the camera supports).
 */
public final class StreamConfig {
    public static final OptionSet DEFAULT_OPTIONS = new OptionSet(Collections.emptyMap());

    public final int rotation;
    public final int sizeClass;

    public StreamConfig(int rotation, int sizeClass) {
        this.rotation = rotation;
        this.sizeClass = sizeClass;
    }

    /**
     * The size class is the smallest class of limit (the limits for rotation) whose area holds the
     * size's area. mode, table and options pick among tables that this class does not tell apart.
     */
    public static StreamConfig createStreamConfig(int rotation, Size size, SurfaceSpec limit, int mode, TableType table, OptionSet options) {
        long area = (long) size.getWidth() * size.getHeight();
        int sizeClass;
        if (area <= area(limit.vgaSize)) {
            sizeClass = 0;
        } else if (area <= area(limit.previewSize)) {
            sizeClass = 1;
        } else if (area <= area(limit.recordSize)) {
            sizeClass = 2;
        } else if (area <= area(limit.maximumSize)) {
            sizeClass = 3;
        } else {
            sizeClass = 4;
        }
        return new StreamConfig(rotation, sizeClass);
    }

    private static long area(Size size) {
        return size == null ? 0 : (long) size.getWidth() * size.getHeight();
    }
}
