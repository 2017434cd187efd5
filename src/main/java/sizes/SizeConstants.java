package sizes;

import android.util.Size;

/**
 * Fixed stream sizes.
 */
public final class SizeConstants {
    private SizeConstants() {
    }

    /** 720p: 1280x720. */
    public static final Size previewSize = new Size(1280, 720);
}
