package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * "Crisp" look: a slight saturation boost followed by a sharpen stage. The level of the group is
 * the sharpness of that stage.
 */
public class SharpenGroupFilter extends GPUImageFilterGroup {
    public final GPUImageSharpenFilter sharpenFilter;

    public SharpenGroupFilter() {
        this(new GPUImageSharpenFilter(0.5f));
    }

    private SharpenGroupFilter(GPUImageSharpenFilter sharpenFilter) {
        super();
        addFilter(new GPUImageSaturationFilter(1.2f));
        addFilter(sharpenFilter);
        this.sharpenFilter = sharpenFilter;
    }
}
