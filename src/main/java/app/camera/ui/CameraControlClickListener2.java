/*
 * Handles clicks on the slow-motion screen's camera controls, with one listener instance per
 * control, each fixed to an action code. onClick switches on that code. It first changes a setting
 * on the fragment's cameraHelper, which is skipped when the helper is null. It then refreshes the
 * matching icon or view on the fragment, and that refresh runs even when the helper is null. The
 * camera-switch and video-quality branches also rebind the camera: the first queues a task on the
 * controller's provider future, and the second calls bindCameraPreview.
 */
package app.camera.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.anim.AnimatorFactory;
import app.camera.CameraController2;
import app.camera.CameraInitTask;
import controller.CameraSettings;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControlClickListener2 implements View.OnClickListener {
    public final SlowMotionFragment owner;
    /**
     * Picks the branch in onClick. Codes 0 to 4 each have their own case; any other value,
     * negatives included, runs the video-quality branch.
     */
    public final int action;

    public CameraControlClickListener2(SlowMotionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SlowMotionFragment fragment = owner;
        CameraSettings settings;
        CameraController2 controller;
        FragmentHdSlowMotionBinding binding;

        switch (action) {
            case 0:
                // cameraHelper is read from the fragment at click time rather than captured at
                // construction, so a helper assigned later is still used.
                settings = fragment.cameraHelper;
                if (settings != null) {
                    settings.cycleTimer();
                }
                fragment.updateTimerIcon();
                return;

            case 1:
                settings = fragment.cameraHelper;
                if (settings != null) {
                    // Writes back the negation of the stored value, so two clicks return it to
                    // where it started.
                    settings.setShutterSoundEnabled(!settings.isShutterSoundEnabled());
                }
                fragment.updateSoundIcon();
                return;

            case 2:
                settings = fragment.cameraHelper;
                if (settings != null) {
                    settings.switchCamera();
                }
                controller = fragment.controller;
                if (controller != null) {
                    // The rebind task is queued only when the controller, its provider future and
                    // its context are all non-null; otherwise the switch changes only the setting.
                    ListenableFuture future = controller.cameraProviderFuture;
                    if (future != null) {
                        Runnable listenerRunnable = new CameraInitTask(controller, 1);
                        Context context = controller.context;
                        if (context != null) {
                            // addListener runs the task on the main thread once the future
                            // completes, or right away if it already has.
                            future.addListener(listenerRunnable, context.getMainExecutor());
                        }
                    }
                }
                fragment.updateFlashIcon();
                return;

            case 3:
                settings = fragment.cameraHelper;
                if (settings != null) {
                    settings.setTouchToCapture(!settings.isTouchToCapture());
                }
                binding = fragment.binding;
                if (binding != null) {
                    ImageView imageView = binding.cameraTouchToCaptureImage;
                    if (imageView != null) {
                        // Reads the helper again after the toggle so the icon matches the stored
                        // value. A null helper shows the disabled-touch icon.
                        settings = fragment.cameraHelper;
                        int iconResId = (settings != null && settings.isTouchToCapture())
                                ? R.drawable.ic_camera_enable_touch
                                : R.drawable.ic_camera_disable_touch;
                        imageView.setImageResource(iconResId);
                    }
                }
                return;

            case 4:
                settings = fragment.cameraHelper;
                if (settings != null) {
                    settings.cycleGrid();
                }
                fragment.updateGridView();
                return;

            default:
                settings = fragment.cameraHelper;
                if (settings != null) {
                    settings.cycleVideoQuality();
                }
                // The preview is rebound first and the quality icon refreshed afterwards, both
                // after the quality has been cycled.
                fragment.bindCameraPreview(new AnimatorFactory(14));
                fragment.updateQualityIcon();
                return;
        }
    }
}
