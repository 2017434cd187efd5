package streamspec;

import android.util.Size;

/**
 * The size classes of a camera's streams for one image format: sizes up to vgaSize, up to
 * previewSize, up to recordSize and up to maximumSize.
 */
public final class SurfaceSpec {
    public final Size vgaSize;
    public final Size previewSize;
    public final Size recordSize;
    public final Size maximumSize;

    public SurfaceSpec(Size vgaSize, Size previewSize, Size recordSize, Size maximumSize) {
        this.vgaSize = vgaSize;
        this.previewSize = previewSize;
        this.recordSize = recordSize;
        this.maximumSize = maximumSize;
    }
}
