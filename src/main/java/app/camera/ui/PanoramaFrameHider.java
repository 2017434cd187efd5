/*
 * Hides the panorama capture frame unless the fragment is hidden, as a Function0 that returns
 * Unit. The two variants run the same steps. Each null link in the binding chain is checked, and
 * any exception thrown while reaching or hiding the frame is printed and swallowed, so the caller
 * never sees it.
 */
package app.camera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentPanoramaBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.LayoutPanoCaptureBinding;

public final class PanoramaFrameHider implements Function0 {

    // Both variants hide the capture frame
    public final int variant;
    public final PanoramaFragment fragment;

    public PanoramaFrameHider(PanoramaFragment panoramaFragment, int variant) {
        this.variant = variant;
        this.fragment = panoramaFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // isHidden is true after Fragment.hide; a hidden fragment leaves the frame as it
                // is.
                if (!this.fragment.isHidden()) {
                    FragmentPanoramaBinding fragmentPanoramaBinding = this.fragment.viewBinding;
                    if (fragmentPanoramaBinding != null) {
                        try {
                            LayoutPanoCaptureBinding layoutPanoCaptureBinding = fragmentPanoramaBinding.layoutPanoCapture;
                            if (layoutPanoCaptureBinding != null) {
                                View view = layoutPanoCaptureBinding.frame;
                                if (view != null) {
                                    // 8 is View.GONE, so the frame also stops taking layout space,
                                    // unlike INVISIBLE.
                                    view.setVisibility(8);
                                }
                            }
                        } catch (Exception e10) {
                            // The stack trace is printed and the method still returns Unit.
                            e10.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Identical to variant 0, so the variant value changes nothing and any int gives
                // the same effect.
                if (!this.fragment.isHidden()) {
                    FragmentPanoramaBinding fragmentPanoramaBinding2 = this.fragment.viewBinding;
                    if (fragmentPanoramaBinding2 != null) {
                        try {
                            LayoutPanoCaptureBinding layoutPanoCaptureBinding2 = fragmentPanoramaBinding2.layoutPanoCapture;
                            if (layoutPanoCaptureBinding2 != null) {
                                View view2 = layoutPanoCaptureBinding2.frame;
                                if (view2 != null) {
                                    view2.setVisibility(8);
                                }
                            }
                        } catch (Exception e11) {
                            e11.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
