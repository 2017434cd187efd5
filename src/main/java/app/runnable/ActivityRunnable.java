package app.runnable;

import app.adapter.MediaAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;

import kotlin.jvm.functions.Function0;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.CameraCaptureManager;
import controller.CameraSettings;

/**
 * A posted task whose mode picks the body; target is what it works on.
 * Mode 4: the gallery resumes playback on the page shown. Mode 5: the image editor closes with
 * RESULT_OK after its photo is saved.
 * Mode 9: runs the callback target (the language screen's 5 s fallback for the queued ad step).
 * Mode 7: the video screen's flash button, once the session's camera provider is ready (target is
 * the CameraCaptureManager): the camera of the stored lens is bound for the recording owner and,
 * when it has a flash unit, its torch follows the stored video flash setting. Mode 18: the video
 * session's camera provider is ready and is kept in the session.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public ActivityRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 4: {
                // The gallery, 100 ms after it starts: playback resumes on the page shown.
                GalleryViewActivity activity = (GalleryViewActivity) target;
                MediaAdapter adapter = activity.viewPagerAdapter;
                if (adapter != null) {
                    adapter.playVideoAt(((ActivityGalleryViewBinding) activity.getBinding()).viewpager.getCurrentItem());
                }
                return;
            }
            case 5: {
                // The image editor, once its saved photo is scanned: RESULT_OK (-1) and close.
                ImageEditActivity activity = (ImageEditActivity) target;
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 9:
                ((Function0) target).invoke();
                return;
            case 7: {
                CameraCaptureManager session = (CameraCaptureManager) target;
                try {
                    ListenableFuture future = session.pendingFuture;
                    ProcessCameraProvider provider = future != null ? (ProcessCameraProvider) future.get() : null;
                    FragmentActivity owner = session.recordingFragment;
                    // Each missing piece ends the run; failures are printed and dropped.
                    if (provider == null || owner == null) {
                        return;
                    }
                    CameraSettings host = session.host;
                    CameraSelector facing = host.getCameraSelector();
                    if (!provider.hasCamera(facing)) {
                        return;
                    }
                    Camera camera = provider.bindToLifecycle(owner, facing);
                    if (camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(host.isTorchEnabled());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 18: {
                CameraCaptureManager session = (CameraCaptureManager) target;
                ListenableFuture future = session.pendingFuture;
                try {
                    session.cameraSelector = future != null ? (ProcessCameraProvider) future.get() : null;
                } catch (Exception e) {
                    // get() of the provider future failed
                    throw new RuntimeException(e);
                }
                return;
            }
            default:
                throw new IllegalStateException("ActivityRunnable mode " + mode);
        }
    }
}
