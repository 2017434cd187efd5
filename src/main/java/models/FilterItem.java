package models;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One entry of the photo filter screen: the filter shown for the thumbnail, whether the seek bar
 * adjusts it, and the range and starting value of that adjustment.
 */
public final class FilterItem {
    public final GPUImageFilter filter;
    public final boolean adjustable;
    public final float min;
    public final float max;
    public final float current;

    public FilterItem(GPUImageFilter filter, boolean adjustable, float min, float max, float current) {
        this.filter = filter;
        this.adjustable = adjustable;
        this.min = min;
        this.max = max;
        this.current = current;
    }
}
