package runnables;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import app.ads2.DispatchTask;
import app.camera.CameraCaptureManager;
import app.camera.ui.VideoCameraFragment;
import app.view.ViewUtils;
import controller.CameraSettings;
import kotlin.jvm.functions.Function1;

import app.camera.ui.PanoramaFragment;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.LayoutPanoReviewBinding;

/**
 * UI updates posted to the main thread. Kind 14 shows the stitching progress of the panorama
 * screen (value: percent, null while nothing is being stitched) on its review panel.
 * Kind 13 binds the video screen's preview (target) for the stored lens and hands the result to
 * value (a Function1); without a preview view or lens it gets false at once, and while the session
 * has no camera provider yet the bind waits for the provider future. The flash button is shown
 * only for the back camera.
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
        if (kind == 13) {
            VideoCameraFragment video = (VideoCameraFragment) target;
            Function1 callback = (Function1) value;
            CameraSettings settings = video.cameraController;
            CameraSelector facing = settings != null ? settings.getCameraSelector() : null;
            PreviewView preview = video.binding != null ? video.binding.cameraPreviewView : null;
            if (preview == null || facing == null) {
                callback.invoke(Boolean.FALSE);
            } else {
                CameraCaptureManager session = video.cameraSession;
                if (session != null) {
                    if (session.cameraSelector == null) {
                        ListenableFuture future = session.pendingFuture;
                        Context context = session.fragment;
                        if (future != null && context != null) {
                            future.addListener(new DispatchTask(session, facing, preview, callback, 5), context.getMainExecutor());
                        }
                    } else {
                        session.startRecording(preview, facing, callback);
                    }
                }
            }
            ImageView flash = video.binding != null ? video.binding.imgPhotoFlash : null;
            if (flash != null) {
                ViewUtils.setVisible(flash, CameraSelector.DEFAULT_BACK_CAMERA.equals(facing));
            }
            return;
        }
        if (kind == 14) {
            PanoramaFragment panorama = (PanoramaFragment) target;
            // An update that arrives after saving ended (the poll posts once more) shows nothing.
            if (panorama.viewBinding == null || !panorama.progressUpdating) {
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
