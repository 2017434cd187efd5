package combos;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import streamspec.ActionRequest;
import streamspec.BindingEntry;
import streamspec.ResolvedSpecs;
import streamspec.SurfaceSpec;

/**
 * The stream sizes one camera supports, given as its size classes for the natural orientation.
 */
public final class SupportedCombos {
    private final SurfaceSpec limit;

    public SupportedCombos(SurfaceSpec limit) {
        this.limit = limit;
    }

    /** The size classes as seen at rotation: widths and heights swap for 90 and 270 degrees (1 and 3). */
    public SurfaceSpec getLimit(int rotation) {
        if (rotation != 1 && rotation != 3) {
            return limit;
        }
        return new SurfaceSpec(swap(limit.vgaSize), swap(limit.previewSize), swap(limit.recordSize), swap(limit.maximumSize));
    }

    private static Size swap(Size size) {
        return size == null ? null : new Size(size.getHeight(), size.getWidth());
    }

    /**
     * Each requested config gets the first of its candidate sizes that fits the camera's maximum
     * size, or the preview size when none does, in standard dynamic range. Attached entries keep
     * their size and dynamic range. The limit is the lowest upper frame rate bound of the attached
     * entries (Integer.MAX_VALUE with none).
     */
    public ResolvedSpecs resolve(int mode, List attached, Map requested, boolean hasHighSpeed, boolean hasNewUseCase, boolean isPreviewStabilizationOn) {
        HashMap streamSpecs = new HashMap();
        for (Object entryObj : requested.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            Size chosen = limit.previewSize;
            for (Object sizeObj : (List) entry.getValue()) {
                Size size = (Size) sizeObj;
                if ((long) size.getWidth() * size.getHeight() <= (long) limit.maximumSize.getWidth() * limit.maximumSize.getHeight()) {
                    chosen = size;
                    break;
                }
            }
            streamSpecs.put(entry.getKey(), new ActionRequest(chosen, DynamicRange.SDR, null));
        }
        HashMap bindingSpecs = new HashMap();
        int maxFrameRate = Integer.MAX_VALUE;
        for (Object entryObj : attached) {
            BindingEntry entry = (BindingEntry) entryObj;
            bindingSpecs.put(entry, new ActionRequest(entry.size, entry.dynamicRange, entry.options));
            Range range = entry.frameRateRange;
            if (range != null && (Integer) range.getUpper() > 0) {
                maxFrameRate = Math.min(maxFrameRate, (Integer) range.getUpper());
            }
        }
        return new ResolvedSpecs(streamSpecs, bindingSpecs, maxFrameRate);
    }
}
