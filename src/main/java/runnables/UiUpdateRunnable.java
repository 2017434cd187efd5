package runnables;

import android.view.View;

import app.camera.ui.PanoramaFragment;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.LayoutPanoReviewBinding;

/**
 * UI updates posted to the main thread. Kind 14 shows the stitching progress of the panorama
 * screen (value: percent, null while nothing is being stitched) on its review panel.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public UiUpdateRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 14) {
            PanoramaFragment panorama = (PanoramaFragment) target;
            if (panorama.viewBinding == null) {
                return;
            }
            LayoutPanoReviewBinding review = panorama.viewBinding.layoutPanoReview;
            review.panoReviewLayout.setVisibility(View.VISIBLE);
            review.clPanoProgressbar.setVisibility(View.VISIBLE);
            int percent = value instanceof Integer ? (Integer) value : 0;
            review.progressBar.setProgress(percent);
            review.progressTxt.setText(percent + "%");
        }
    }
}
