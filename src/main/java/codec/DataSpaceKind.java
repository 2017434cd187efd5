package codec;

import android.media.MediaFormat;

/**
 * The color standard, transfer and range an encoder writes. UNSPECIFIED leaves them to the codec;
 * FALLBACK is BT.709 with SDR transfer and limited range.
 */
public final class DataSpaceKind {
    public static final DataSpaceKind UNSPECIFIED = new DataSpaceKind(0, 0, 0);
    public static final DataSpaceKind FALLBACK = new DataSpaceKind(MediaFormat.COLOR_STANDARD_BT709,
            MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);

    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpaceKind(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
