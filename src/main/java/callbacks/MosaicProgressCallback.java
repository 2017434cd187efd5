package callbacks;

import android.view.View;

import app.camera.ui.PanoramaFragment;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.LayoutPanoCaptureBinding;

/**
 * Progress of a panorama sweep as the mosaic reports it, per frame: the pan speed and position in
 * quarter frames, and done once the mosaic is full. Kind 4 shows it on the panorama screen: the
 * sweep bar follows the position in degrees of view, the too-fast card shows while the pan is faster
 * than TOO_FAST quarter frames a second, and a full mosaic ends the sweep.
 */
public final class MosaicProgressCallback {
    public static final float TOO_FAST = 2.5f;

    public final PanoramaFragment fragment;
    public final int kind;

    public MosaicProgressCallback(PanoramaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onProgress(boolean done, float speedX, float speedY, float x, float y) {
        PanoramaFragment panorama = this.fragment;
        if (panorama.getActivity() == null) {
            return;
        }
        panorama.requireActivity().runOnUiThread(() -> {
            if (panorama.viewBinding == null || panorama.captureState != 1) {
                return;
            }
            LayoutPanoCaptureBinding capture = panorama.viewBinding.layoutPanoCapture;
            if (done) {
                panorama.stopCapture(false);
                return;
            }
            boolean horizontal = Math.abs(x) >= Math.abs(y);
            float quarters = horizontal ? x : y;
            float degreesPerQuarter = (horizontal ? panorama.horizontalViewAngle : panorama.verticalViewAngle) / 4.0f;
            capture.panoPanProgressBar.setProgress(Math.round(quarters * degreesPerQuarter));
            boolean tooFast = Math.max(speedX, speedY) > TOO_FAST;
            capture.panoCaptureCardTooFast.setVisibility(tooFast ? View.VISIBLE : View.GONE);
            capture.panoSpeedIndicationBorder.setVisibility(tooFast ? View.VISIBLE : View.GONE);
        });
    }
}
