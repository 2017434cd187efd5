/*
 * Runs a video camera screen. It builds one CameraSettings from a PreferenceStore, wraps it in a
 * CameraCaptureManager, and shows the current settings as icons in the inflated
 * FragmentHdVideoBinding: quality, flash, timer, grid, shutter sound and touch-to-capture.
 * EventBus delivers recording start, stop, pause, resume, snapshot and camera-flip events on the
 * main thread, and they are acted on only when their action is "Camera Video". Shared-preference
 * changes are routed by key to the matching icon refresh. onCreate registers listeners and creates
 * the controller and session before onCreateView inflates the layout, so every view and session
 * access is null-checked. Each zoom change goes through applyZoom, which pushes one clamped ratio
 * to the camera, the session's state flows, the zoom label and the zoom bar.
 */
package app.camera.ui;

import androidx.camera.core.CameraSelector;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.Recording;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;
import app.io.IoUtils;
import app.logging.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ZoomLayBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import app.util.PreferenceStore;
import app.util.PresetLists;
import app.camera.CameraCaptureManager;
import app.camera.PinchZoomListener;
import app.camera.VideoStartAction;
import app.listeners.ActionClickListener;
import app.listeners.CameraTouchListener;
import swipe.TapGestureListener;
import app.ui.ClickDispatcher;
import app.ui3.CallbackDispatcher;
import app.editor.listeners.EditSeekBarListener;
import app.session.AnimationCallback;
import app.anim.AnimatorFactory;
import app.runnable.ActivityRunnable;
import app.resources.ResourceUtils;
import runnables.UiUpdateRunnable;
import snapshot.SnapshotRunnable;
import events.CaptureSnapShotsEvent;
import events.CameraFlipEvent;
import events.PermissionGrantedEvent;
import events.TabChangingEvent;
import events.CameraVideoCapturingEvent;
import events.TimerBackPressEvent;
import app.camera.types.GridType;
import app.camera.types.TimerMode;
import controller.CameraSettings;
import app.view.ViewUtils;
import app.window.WindowUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own shared-preference listener: it is registered on the PreferenceStore's
 * SharedPreferences in onCreate and unregistered in onDestroy, and onSharedPreferenceChanged
 * routes each key to an icon refresh.
 */
public final class VideoCameraFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in onCreate only when getSafeContext returns a context, so it stays null if that
     * check fails; every reader therefore null-checks it and falls back to defaults such as
     * TimerMode.OFF or GridType.OFF.
     */
    public CameraSettings cameraController;
    /**
     * Assigned at the start of onCreateView and read by every icon and layout update, so updates
     * that arrive before the view exists find it null and skip their UI work.
     */
    public FragmentHdVideoBinding binding;
    /**
     * Built in onCreate from the same CameraSettings instance that is stored in cameraController.
     * Zoom limits, the active Recording, the preview and the owning activity are all read through
     * it.
     */
    public CameraCaptureManager cameraSession;
    /**
     * Holds the SharedPreferences that this fragment listens to; onDestroy uses it to unregister
     * the listener.
     */
    public PreferenceStore prefs;
    public boolean isRecordingSetup;
    /**
     * Built near the end of onCreateView, and only when a context is available at that point.
     */
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;

    public final int zoomDelayMs = 20;
    public final float[] zoomLevels = {1f, 2f, 5f, 10f};
    public final float[] zoomRatios = {1f, 2f, 4f};
    public float lastZoom;
    public float zoomStart;
    /**
     * Zoom ratio that onCreateView re-applies through applyZoom. Camera flips and onPause reset it
     * to 1.
     */
    public float currentZoom = 1f;
    public float lastPinchZoom = 1f;

    /**
     * Maps the controller's video quality to an icon: FHD gives the 1080 icon, HD gives the 720
     * icon, and anything else gives the 480 icon, including a null controller or a null quality.
     * Intrinsics.areEqual compares null-safely, so a null quality falls through to the last branch
     * instead of throwing.
     */
    public final void updateQualityIcon() {
        int iconRes;
        CameraSettings settings = this.cameraController;
        Quality quality = settings == null ? null : settings.getVideoQuality();
        if (Intrinsics.areEqual(quality, Quality.FHD)) {
            iconRes = R.drawable.ic_video_1080;
        } else if (Intrinsics.areEqual(quality, Quality.HD)) {
            iconRes = R.drawable.ic_video_720;
        } else {
            iconRes = R.drawable.ic_video_480;
        }
        ImageView imageView;
        // The binding is null until onCreateView runs, so a refresh called from onCreate-time
        // events leaves the icon untouched.
        FragmentHdVideoBinding binding = this.binding;
        if (binding != null) {
            imageView = binding.imgCameraQuality;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setImageResource(iconRes);
        }
    }

    /**
     * Starts a recording through the session's timer. The session's activeRecording guards against
     * a second start, the host timer decides whether a preparation status is sent first, and the
     * actual start is handed to host.startTimer as a VideoStartAction. The callback also gets a
     * timer-completion hook through setTimerCallback.
     */
    public final void startVideoCapture() {
        CameraSettings settings = this.cameraController;
        TimerMode currentTimer = settings == null ? null : settings.getTimerMode();
        TimerMode timerMode = TimerMode.OFF;
        // A missing controller gives a null timer, which is not equal to OFF, so hasTimer is true
        // in that case. With a 3-second timer it is also true; only an explicit OFF makes it
        // false.
        boolean hasTimer = currentTimer != timerMode;
        Context context = getSafeContext();
        if (context != null) {
            CameraCaptureManager session = this.cameraSession;
            if (session != null) {
                FragmentSessionAction callback = new FragmentSessionAction(this, hasTimer, context, 1);
                CameraSettings host = session.host;
                // A repeated start event while a Recording is active returns here, so one
                // recording never gets a second one on top of it.
                if (session.activeRecording != null) {
                    return;
                }
                // The preparation status is sent only when the session host's own timer is not
                // OFF. With OFF, the callback is not invoked here before the timer start.
                if (host.getTimerMode() != timerMode) {
                    callback.invoke("HD_CAMERA_VIDEO_PREPARATION_STARTING");
                }
                FragmentActivity activity = session.fragment;
                // With no activity attached to the session, nothing is started and no timer
                // callback is set.
                if (activity != null) {
                    host.startTimer(activity, new VideoStartAction(0, session, callback));
                    host.setTimerCallback(new AnimationCallback(callback, 6));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraVideoCapturingEvent(CameraVideoCapturingEvent event) {
        // The local named action holds event.status; event.action is the tab filter checked on the
        // next line.
        final String action = event.status;
        if (event.action.equals("Camera Video")) {
            if (action.equals("HD_CAMERA_VIDEO_STARTING")) {
                startVideoCapture();
            }
            if (action.equals("HD_CAMERA_VIDEO_STOPPING")) {
                CameraCaptureManager session = this.cameraSession;
                if (session != null) {
                    session.stopRecording();
                }
            }
            // Pause and resume act only on the session's active Recording; with no recording in
            // progress both are no-ops here.
            if (action.equals("HD_CAMERA_VIDEO_PAUSING")) {
                CameraCaptureManager session = this.cameraSession;
                if (session != null) {
                    Recording recording = session.activeRecording;
                    if (recording != null) {
                        recording.pause();
                    }
                }
            }
            if (action.equals("HD_CAMERA_VIDEO_RESUMING")) {
                CameraCaptureManager session = this.cameraSession;
                if (session != null) {
                    Recording recording = session.activeRecording;
                    if (recording != null) {
                        recording.resume();
                    }
                }
            }
        }
    }

    /**
     * Clamps the requested ratio to the session's zoomRatio, applies it to the CameraControl, and
     * then writes one value in three forms. The session's minZoomRatio and flashState get the
     * ratio times ten as an integer, speedState and the label get text such as "2x" or "3.5x", and
     * the bar gets its max and progress. For example, asking for 12 with zoomRatio 8 gives 8, the
     * label "8x", progress 80 and max 80.
     */
    public final void applyZoom(float f) {
        Float requested = f;
        CameraCaptureManager session = this.cameraSession;
        // Never zoom past the camera's maximum ratio
        float clamped = ((Number) IoUtils.coerceAtMost(requested,
                session != null ? Float.valueOf(session.zoomRatio) : null)).floatValue();
        CameraCaptureManager session1 = this.cameraSession;
        if (session1 != null) {
            CameraControl control = session1.cameraControl;
            if (control != null) {
                control.setZoomRatio(clamped);
            }
        }
        CameraCaptureManager session2 = this.cameraSession;
        if (session2 != null) {
            // Scaling by ten lets an integer progress hold tenths: 3.5 becomes 35, while 3.57
            // truncates to 35 as well.
            int progress = (int) (10 * clamped);
            session2.minZoomRatio = progress;
            MutableStateFlow progressState = session2.flashState;
            progressState.setValue(Integer.valueOf(progress));
        }
        // A whole ratio prints without decimals, so 2.0 shows as "2x". Any other ratio shows one
        // decimal, so 2.46 shows as "2.5x". String.format uses the default locale, so the decimal
        // mark can be a comma.
        int wholeZoom = (int) clamped;
        String zoomPercent = clamped == wholeZoom ? wholeZoom + "x" :
                String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(clamped)}, 1));
        CameraCaptureManager session3 = this.cameraSession;
        if (session3 != null) {
            MutableStateFlow textState = session3.speedState;
            textState.setValue(zoomPercent);
        }
        ProgressBar progressBar;
        ZoomLayBinding zoomLayBinding;
        TextView textView;

        FragmentHdVideoBinding binding = this.binding;
        if (binding != null) {
            zoomLayBinding = binding.cameraZoomRatioLayout;
        } else {
            zoomLayBinding = null;
        }
        if (zoomLayBinding != null) {
            textView = zoomLayBinding.cameraZoomText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(zoomPercent);
        }

        FragmentHdVideoBinding binding2 = this.binding;
        if (binding2 != null) {
            zoomLayBinding = binding2.cameraZoomRatioLayout;
        } else {
            zoomLayBinding = null;
        }
        if (zoomLayBinding != null) {
            progressBar = zoomLayBinding.cameraZoom;
        } else {
            progressBar = null;
        }
        if (progressBar != null) {
            CameraCaptureManager session4 = this.cameraSession;
            // The max is set before the progress because a ProgressBar clamps progress to its
            // current max. With zoomRatio 8, the max becomes 80; without a session it is 0.
            progressBar.setMax(session4 != null ? (int) (session4.zoomRatio * 10) : 0);
        }

        FragmentHdVideoBinding binding3 = this.binding;
        if (binding3 != null) {
            zoomLayBinding = binding3.cameraZoomRatioLayout;
        } else {
            zoomLayBinding = null;
        }
        if (zoomLayBinding != null) {
            progressBar = zoomLayBinding.cameraZoom;
        } else {
            progressBar = null;
        }
        if (progressBar != null) {
            // Uses the same tenfold scale as the max, so a clamped ratio of 4 fills half of a bar
            // whose max is 80.
            progressBar.setProgress((int) (clamped * 10));
        }
    }

    public final void updateFlashIcon() {
        // Shows the flash-on icon only when a controller exists and reports the torch enabled; a
        // null controller shows flash off.
        int flashIcon = this.cameraController != null &&
                this.cameraController.isTorchEnabled() ? R.drawable.ic_flash_on_vector : R.drawable.ic_flash_off_vector;
        FragmentHdVideoBinding binding = this.binding;
        if (binding != null) {
            ImageView imageView = binding.imgPhotoFlash;
            if (imageView != null) {
                imageView.setImageResource(flashIcon);
            }
        }
    }

    /**
     * Applies the controller's grid type to the overlay, the grid icon, the label and the
     * visibility of the grid layout. A null controller or a null grid type counts as GridType.OFF.
     * The switch goes by ordinal: 0 hides the grid layout, and 1 to 3 show it with the normal, phi
     * or crosshair overlay.
     */
    public final void updateGridView() {
        CameraSettings settings = this.cameraController;
        GridType gridType;
        if (settings == null || (gridType = settings.getGridType()) == null) {
            gridType = GridType.OFF;
        }
        switch (gridType.ordinal()) {
            case 0:

                FragmentHdVideoBinding binding = this.binding;
                if (binding != null) {
                    CameraGridOverlayView cameraGridOverlayView = binding.cameraGridViewOverlay;
                    if (cameraGridOverlayView != null) {
                        cameraGridOverlayView.setCameraGridTypes(GridType.OFF);
                    }

                    ImageView imageView = binding.cameraGridImage;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_photo_grid);
                    }

                    View view = binding.cameraGridViewLayout;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }

                    TextView textView = binding.txtCameraGrid;
                    if (textView != null) {
                        textView.setText(getString(R.string.txtGrid));
                    }
                }

                break;

            case 1:

                FragmentHdVideoBinding binding1 = this.binding;
                if (binding1 != null) {
                    CameraGridOverlayView cameraGridOverlayView1 = binding1.cameraGridViewOverlay;
                    if (cameraGridOverlayView1 != null) {
                        cameraGridOverlayView1.setCameraGridTypes(GridType.NORMAL_3X3);
                    }

                    ImageView imageView = binding1.cameraGridImage;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_grid_normal_3_3);
                    }

                    View view = binding1.cameraGridViewLayout;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    TextView textView = binding1.txtCameraGrid;
                    if (textView != null) {
                        textView.setText(getString(R.string.txtGrid3_3));
                    }
                }
                break;

            case 2:

                FragmentHdVideoBinding binding2 = this.binding;
                if (binding2 != null) {

                    CameraGridOverlayView cameraGridOverlayView = binding2.cameraGridViewOverlay;
                    if (cameraGridOverlayView != null) {
                        cameraGridOverlayView.setCameraGridTypes(GridType.PHI_3X3);
                    }

                    ImageView imageView = binding2.cameraGridImage;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_grid_phi_3_3);
                    }

                    View view = binding2.cameraGridViewLayout;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    TextView textView = binding2.txtCameraGrid;
                    if (textView != null) {
                        textView.setText(getString(R.string.txtGridPhi_3_3));
                    }
                }
                break;

            case 3:

                FragmentHdVideoBinding binding3 = this.binding;
                if (binding3 != null) {
                    CameraGridOverlayView cameraGridOverlayView2 = binding3.cameraGridViewOverlay;
                    if (cameraGridOverlayView2 != null) {
                        cameraGridOverlayView2.setCameraGridTypes(GridType.CROSSHAIR);
                    }

                    ImageView imageView = binding3.cameraGridImage;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_grid_crosshair);
                    }

                    View view = binding3.cameraGridViewLayout;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    TextView textView = binding3.txtCameraGrid;
                    if (textView != null) {
                        textView.setText(getString(R.string.txtGridCrossHair));
                    }
                }
                break;

            // Any other ordinal is reported and returns at once, skipping the invalidate below, so
            // the overlay keeps its previous drawing.
            default:
                Logger2.reportUnexpected();
                return;
        }

        // Forces the overlay to redraw with the grid type that was just set.
        FragmentHdVideoBinding binding4 = this.binding;
        if (binding4 != null) {
            CameraGridOverlayView cameraGridOverlayView = binding4.cameraGridViewOverlay;
            if (cameraGridOverlayView != null) {
                cameraGridOverlayView.invalidate();
            }
        }
    }

    /**
     * Posts the given function, wrapped in a UiUpdateRunnable, to the main looper 500 ms later. It
     * therefore runs on the UI thread whatever thread calls this. Each call creates its own
     * Handler.
     */
    public final void runDelayed(Function1 method) {
        new Handler(Looper.getMainLooper()).postDelayed(new UiUpdateRunnable(13, this, method), 500L);
    }

    /**
     * Sets the sound icon and text to ON only when a controller exists and shutter sound is
     * enabled; otherwise, including with no controller, both show OFF. onCreateView applies the
     * same mapping inline.
     */
    public final void updateSoundIcon() {
        CameraSettings cameraController = this.cameraController;
        if (cameraController != null && cameraController.isShutterSoundEnabled()) {
            FragmentHdVideoBinding binding = this.binding;
            if (binding != null) {
                ImageView imageView = binding.cameraSoundImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_camera_sound_enable);
                }
            }

            FragmentHdVideoBinding binding1 = this.binding;
            if (binding1 != null) {
                TextView textView = binding1.txtCameraSound;
                if (textView != null) {
                    textView.setText(getString(R.string.txtCameraSoundON));
                }
            }

        } else {
            FragmentHdVideoBinding binding2 = this.binding;
            if (binding2 != null) {
                ImageView imageView = binding2.cameraSoundImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_camera_sound_disable);
                }
            }

            FragmentHdVideoBinding binding3 = this.binding;
            if (binding3 != null) {
                TextView textView1 = binding3.txtCameraSound;
                if (textView1 != null) {
                    textView1.setText(getString(R.string.txtCameraSoundOFF));
                }
            }
        }
    }

    /**
     * Returns null while the fragment is not added or has no context. Callers treat null as the
     * signal to skip all work, which keeps late events and preference callbacks from touching a
     * detached fragment.
     */
    public final Context getSafeContext() {
        if (!isAdded() || getContext() == null) {
            return null;
        }
        return getContext();
    }

    /**
     * Picks the timer icon by ordinal: 0 shows timer off, and 1, 2 and 3 show the 3, 5 and 10
     * icons. A null controller or a null mode counts as OFF, and any other ordinal is reported and
     * leaves the icon as it was.
     */
    public final void updateTimerIcon() {
        CameraSettings settings = this.cameraController;
        TimerMode type;
        if (settings == null || (type = settings.getTimerMode()) == null) {
            type = TimerMode.OFF;
        }
        switch (type.ordinal()) {
            case 0:
                FragmentHdVideoBinding binding = this.binding;
                if (binding != null) {
                    ImageView imageView = binding.imgPhotoDuration;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_timer_off_vector);
                    }
                }
                break;
            case 1:
                FragmentHdVideoBinding binding1 = this.binding;
                if (binding1 != null) {
                    ImageView imageView = binding1.imgPhotoDuration;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_timer_3_vector);
                    }
                }
                break;
            case 2:
                FragmentHdVideoBinding binding2 = this.binding;
                if (binding2 != null) {
                    ImageView imageView = binding2.imgPhotoDuration;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_timer_5_vector);
                    }
                }
                break;
            case 3:
                FragmentHdVideoBinding binding3 = this.binding;
                if (binding3 != null) {
                    ImageView imageView = binding3.imgPhotoDuration;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_timer_10_vector);
                    }
                }
                break;
            default:
                Logger2.reportUnexpected();
                break;
        }
    }

    /**
     * Shows the enabled touch icon only when a controller exists and touch-to-capture is on;
     * otherwise it shows the disabled icon.
     */
    public final void updateTouchToCaptureIcon() {
        CameraSettings cameraController = this.cameraController;
        if (cameraController != null && cameraController.isTouchToCapture()) {
            FragmentHdVideoBinding binding = this.binding;
            if (binding != null) {
                ImageView imageView = binding.cameraTouchToCaptureImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_camera_enable_touch);
                }
            }
        } else {
            FragmentHdVideoBinding binding1 = this.binding;
            if (binding1 != null) {
                ImageView imageView = binding1.cameraTouchToCaptureImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_camera_disable_touch);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraCaptureSnapShotsEvent(CaptureSnapShotsEvent event) {
        if (event.action.equals("Camera Video")) {
            CameraCaptureManager session = this.cameraSession;
            if (session != null) {
                CameraSettings host = session.host;
                PreviewView previewView = session.previewView;
                if (previewView != null) {
                    FragmentActivity activity = session.fragment;
                    if (activity != null) {
                        Bitmap bitmap = previewView.getBitmap();
                        if (bitmap != null) {
                            // saveBitmap handles its own I/O failures, so nothing here can throw
                            // IOException.
                            File file =
                                    new File(ViewUtils.getOutputDirectory(),
                                            "VIDEO_SNAPSHOT_" + System.currentTimeMillis() + ".jpg");
                            // With location saving on, the save (which first asks for the
                            // location) is posted through postToMain and this handler returns
                            // at once. Otherwise the bitmap is saved inline without one.
                            if (host.isLocationEnabled()) {
                                CameraSettings.postToMain(new SnapshotRunnable(session, file, activity, bitmap, 2));
                                return;
                            }
                            session.saveBitmap(activity, bitmap, null, file);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraFlipsEvent(CameraFlipEvent event) {
        if (event.action.equals("Camera Video")) {
            updateQualityIcon();
            // The field and the applied ratio are both reset, so a later onCreateView re-applies
            // 1x rather than the old camera's zoom.
            this.currentZoom = 1f;
            applyZoom(1f);
            runDelayed(new AnimatorFactory(14));

            FragmentHdVideoBinding binding = this.binding;
            if (binding != null) {
                ImageView imageView = binding.imgPhotoFlash;
                if (imageView != null) {
                    CameraSettings controller = this.cameraController;
                    // The flash button is visible only while the current camera selector matches
                    // CameraSelector.DEFAULT_BACK_CAMERA.
                    ViewUtils.setVisible(imageView,
                            Intrinsics.areEqual(controller != null ? controller.getCameraSelector() : null, CameraSelector.DEFAULT_BACK_CAMERA));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraPermissionGrantedSuccessEvent(PermissionGrantedEvent event) {
        runDelayed(new CallbackDispatcher(this, 21));
        CameraCaptureManager session = this.cameraSession;
        if (session != null) {
            FragmentActivity activity = session.fragment;
            if (activity != null) {
                new ScaleGestureDetector(activity, new
                        PinchZoomListener(session, 3));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraTabsChangingEvent(TabChangingEvent event) {
        Context safeContext = getSafeContext();
        if (safeContext != null) {
            FragmentHdVideoBinding binding = this.binding;
            if (binding != null) {
                View view = binding.layMoreOption;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            FragmentHdVideoBinding binding2 = this.binding;
            if (binding2 != null) {
                ImageView imageView = binding2.imgPhotoMore;
                if (imageView != null) {
                    WindowUtils.setTint(safeContext, R.color.textUnSelect, imageView);
                }
            }

            FragmentHdVideoBinding binding3 = this.binding;
            if (binding3 != null) {
                View view = binding3.lnrVideoZoom;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            FragmentHdVideoBinding binding4 = this.binding;
            if (binding4 != null) {
                View view = binding4.cameraLayBrightnesses;
                if (view != null) {
                    // INVISIBLE rather than GONE keeps the brightness controls' space in the
                    // layout.
                    view.setVisibility(View.INVISIBLE);
                }
            }

            FragmentHdVideoBinding binding5 = this.binding;
            if (binding5 != null) {
                LinearLayout linearLayout = binding5.lnrVideoZoom;
                if (linearLayout != null) {
                    // getDimension returns pixels as a float, so the value is rounded to the
                    // nearest int before it is used as a height.
                    ViewUtils.setHeight(MathKt.roundToInt(
                            safeContext.getResources().getDimension(R.dimen._160dp)), linearLayout);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        Context context = getSafeContext();
        if (context != null) {
            this.prefs = new PreferenceStore(context, 0);
            SharedPreferences sharedPreferences = this.prefs.prefs;
            if (sharedPreferences != null) {
                // From here on, every preference change calls onSharedPreferenceChanged until
                // onDestroy unregisters this listener.
                sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            }
            PreferenceStore store = this.prefs;
            if (store != null) {
                CameraSettings settings = new CameraSettings(store);
                this.cameraController = settings;
                // The controller and the session share this one CameraSettings instance.
                this.cameraSession = new CameraCaptureManager(settings);
                CameraSettings controller = this.cameraController;
                if (controller != null) {
                    FragmentActivity activity = requireActivity();
                    controller.attach(activity);
                }
                CameraCaptureManager session = this.cameraSession;
                if (session != null) {
                    FragmentActivity activity = requireActivity();
                    session.fragment = activity;
                    session.host.attach(activity);
                    // Returns a future of the process-wide camera provider; the listener added
                    // further down reacts when it completes.
                    session.pendingFuture = ProcessCameraProvider.getInstance(activity);
                    // Preload the sounds played when recording starts and stops
                    MediaActionSound mediaActionSound = new MediaActionSound();
                    mediaActionSound.load(MediaActionSound.START_VIDEO_RECORDING);
                    mediaActionSound.load(MediaActionSound.STOP_VIDEO_RECORDING);
                    // Kept on the session so that onDestroy can release it.
                    session.shutterSound = mediaActionSound;
                }
                CameraCaptureManager session1 = this.cameraSession;
                if (session1 != null) {
                    FragmentActivity activity = requireActivity();
                    session1.recordingFragment = activity;
                    ListenableFuture providerFuture = session1.pendingFuture;
                    if (providerFuture != null) {
                        ActivityRunnable onProviderReady = new ActivityRunnable(session1, 18);
                        Context sessionContext = session1.fragment;
                        if (sessionContext != null) {
                            // The ActivityRunnable runs on the main thread once the provider
                            // future completes, or promptly if the future has already completed.
                            providerFuture.addListener(onProviderReady, sessionContext.getMainExecutor());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle bundle) {
        this.binding = FragmentHdVideoBinding.inflate(inflater, container, false);
        CameraSettings settings = this.cameraController;
        if (settings != null && settings.isTouchToCapture()) {
            FragmentHdVideoBinding binding = this.binding;
            if (binding != null) {
                ImageView imageView = binding.cameraTouchToCaptureImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_camera_enable_touch);
                }
            }
        } else {
            FragmentHdVideoBinding binding2 = this.binding;
            if (binding2 != null) {
                ImageView imageView2 = binding2.cameraTouchToCaptureImage;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_camera_disable_touch);
                }
            }
        }
        CameraSettings settings1 = this.cameraController;
        if (settings1 != null && settings1.isShutterSoundEnabled()) {
            FragmentHdVideoBinding binding3 = this.binding;
            if (binding3 != null) {
                ImageView imageView3 = binding3.cameraSoundImage;
                if (imageView3 != null) {
                    imageView3.setImageResource(R.drawable.ic_camera_sound_enable);
                }
            }
            FragmentHdVideoBinding binding4 = this.binding;
            if (binding4 != null) {
                TextView textView = binding4.txtCameraSound;
                if (textView != null) {
                    textView.setText(getString(R.string.txtCameraSoundON));
                }
            }
        } else {
            FragmentHdVideoBinding binding5 = this.binding;
            if (binding5 != null) {
                ImageView imageView4 = binding5.cameraSoundImage;
                if (imageView4 != null) {
                    imageView4.setImageResource(R.drawable.ic_camera_sound_disable);
                }
            }
            FragmentHdVideoBinding binding6 = this.binding;
            if (binding6 != null) {
                TextView textView2 = binding6.txtCameraSound;
                if (textView2 != null) {
                    textView2.setText(getString(R.string.txtCameraSoundOFF));
                }
            }
        }
        updateGridView();
        updateFlashIcon();
        updateQualityIcon();
        updateTimerIcon();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Coroutine block = new Coroutine(this, null, 0);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(ioDispatcher), null, null, block, 3);
        Coroutine block2 = new Coroutine(this, null, 2);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(ioDispatcher), null, null, block2, 3);
        Coroutine block3 = new Coroutine(this, null, 3);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(ioDispatcher), null, null, block3, 3);
        FragmentHdVideoBinding binding7 = this.binding;
        if (binding7 != null) {
            ZoomLayBinding layout = binding7.cameraZoomRatioLayout;
            if (layout != null) {
                SeekBar seek = layout.cameraZoom;
                if (seek != null) {
                    seek.setOnSeekBarChangeListener(new EditSeekBarListener(this, 4));
                }
            }
        }
        Coroutine block4 = new Coroutine(this, null, 4);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(ioDispatcher), null, null, block4, 3);
        CameraCaptureManager session = this.cameraSession;
        if (session != null) {
            isVideoSupported();
            // The maximum zoom comes from the bound camera's ZoomState. With no ZoomState value
            // yet it becomes 1.0, so applyZoom caps every request at 1x. With no lifecycleCamera,
            // the previous zoomRatio is kept.
            Camera videoCapture = session.lifecycleCamera;
            if (videoCapture != null) {
                ZoomState zoomState = (ZoomState) videoCapture.getCameraInfo().getZoomState().getValue();
                session.zoomRatio = zoomState != null ? zoomState.getMaxZoomRatio() : 1.0f;
            }
        }
        // Runs after zoomRatio is known, so the clamp, label and bar max all use the current
        // camera's limit.
        applyZoom(this.currentZoom);
        FragmentHdVideoBinding binding8 = this.binding;
        if (binding8 != null) {
            Context safeContext2 = getSafeContext();
            if (safeContext2 != null) {
                // Listeners are wired only when a context is available, because several of them
                // take the context.
                binding8.cameraSettingLayout.setOnClickListener(new ActionClickListener(binding8,
                        safeContext2, this, 8));
                binding8.layPhotoTopOptions.setOnTouchListener(new CameraTouchListener(2));
                binding8.cameraPreviewView.setOnTouchListener(new PreviewTouchListener(this,
                        binding8, 3));
                binding8.imgPhotoFlash.setOnClickListener(new HdCollageClickListener(this, 0));
                binding8.cameraTouchToCaptureLayout.setOnClickListener(new HdCollageClickListener(this, 1));
                binding8.imgPhotoDuration.setOnClickListener(new HdCollageClickListener(this, 2));
                binding8.cameraGridMoreLayout.setOnClickListener(new HdCollageClickListener(this, 3));
                binding8.imgPhotoMore.setOnClickListener(new ClickDispatcher(9, binding8,
                        safeContext2));
                binding8.cameraSoundMoreLayout.setOnClickListener(new HdCollageClickListener(this, 4));
                binding8.imgCameraQuality.setOnClickListener(new HdCollageClickListener(this, 5));
            }
        }
        Context safeContext3 = getSafeContext();
        if (safeContext3 != null) {
            // Built last, after the binding's listeners are in place.
            this.gestureDetector = new GestureDetector(safeContext3, new TapGestureListener(this, 6));
            this.scaleGestureDetector = new ScaleGestureDetector(safeContext3, new PinchZoomListener(this, 7));
        }
        FragmentHdVideoBinding rootBinding = this.binding;
        // binding was assigned at the top of this method, so it is non-null here and the root can
        // be returned directly.
        RelativeLayout root = rootBinding.getRoot();
        return root;
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        PreferenceStore store = this.prefs;
        if (store != null) {
            SharedPreferences sharedPreferences = store.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
        CameraCaptureManager session = this.cameraSession;
        if (session != null && session.shutterSound != null) {
            session.shutterSound.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Context safeContext = getSafeContext();
        if (safeContext != null) {
            Window window = requireActivity().getWindow();
            // Stop keeping the screen on
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            try {
                ((ProcessCameraProvider) ProcessCameraProvider.getInstance(safeContext).get()).unbindAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.currentZoom = 1.0f;
            PresetLists.flagOne = false;
            CameraCaptureManager session = this.cameraSession;
            if (session != null) {
                session.stopRecording();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context safeContext = getSafeContext();
        if (safeContext != null) {
            FragmentHdVideoBinding binding = this.binding;
            if (binding != null) {
                View layPhotoTopOptions = binding.layPhotoTopOptions;
                if (layPhotoTopOptions != null) {
                    layPhotoTopOptions.setVisibility(View.VISIBLE);
                }

            }
            Window window = requireActivity().getWindow();
            // Keep the screen on while the camera is showing
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            FragmentActivity activity = requireActivity();
            // Set up the camera only once its permissions are granted
            if (ViewUtils.hasPermissions(activity, ViewUtils.getRequiredPermissions(safeContext))) {
                runDelayed(new CallbackDispatcher(this, 21));
                CameraCaptureManager session = this.cameraSession;
                if (session != null) {
                    FragmentActivity sessionActivity = session.fragment;
                    if (sessionActivity != null) {
                        new ScaleGestureDetector(sessionActivity, new
                                PinchZoomListener(session, 3));
                    }
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changeKey) {
        Context safeContext = getSafeContext();
        if (safeContext != null) {
            if (Intrinsics.areEqual(changeKey, "HD_CAMERA_COMMON_TIMER_TYPE")) {
                updateTimerIcon();
            } else if (Intrinsics.areEqual(changeKey,
                    ResourceUtils.getResourceString(safeContext, R.string.IsCommonShutterSound))) {
                updateSoundIcon();
            } else if (Intrinsics.areEqual(changeKey, "HD_CAMERA_COMMON_GRID_TYPE")) {
                updateGridView();
            } else if (Intrinsics.areEqual(changeKey, "HD_CAMERA_COMMON_TOUCH_TO_TAKE")) {
                updateTouchToCaptureIcon();
            } else if (Intrinsics.areEqual(changeKey, "HD_CAMERA_PHOTO_FLASH_TYPE")) {
                updateFlashIcon();
            } else if (Intrinsics.areEqual(changeKey, "HD_CAMERA_VIDEO_FLASH_TYPE")) {
                updateFlashIcon();
            } else if (Intrinsics.areEqual(changeKey,
                            ResourceUtils.getResourceString(safeContext, R.string.camera_rear_video_size_preference)) ||
                    Intrinsics.areEqual(changeKey,
                            ResourceUtils.getResourceString(safeContext,
                                    R.string.camera_rear_quality_type_preference))) {
                updateQualityIcon();
            } else if (Intrinsics.areEqual(changeKey,
                            ResourceUtils.getResourceString(safeContext, R.string.camera_front_video_size_preference)) ||
                    Intrinsics.areEqual(changeKey,
                            ResourceUtils.getResourceString(safeContext,
                                    R.string.camera_front_quality_type_preference))) {
                updateQualityIcon();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void timerBackPressEvent(TimerBackPressEvent event) {
        CameraSettings settings = this.cameraController;
        if (settings != null) {
            settings.cancelTimer();
        }
        FragmentHdVideoBinding binding = this.binding;
        if (binding != null) {
            View lnrVideoZoom = binding.lnrVideoZoom;
            // A visibility of 0 is View.VISIBLE, so the row is set visible only when it is not
            // already; either way it ends up visible.
            if (lnrVideoZoom == null || lnrVideoZoom.getVisibility() != 0) {
                FragmentHdVideoBinding binding1 = this.binding;
                if (binding1 != null) {
                    View lnrVideoZoom1 = binding1.lnrVideoZoom;
                    if (lnrVideoZoom1 != null) {
                        lnrVideoZoom1.setVisibility(View.VISIBLE);
                    }
                }
            }

            FragmentHdVideoBinding binding2 = this.binding;
            if (binding2 != null) {
                ImageView imgCameraQuality = binding2.imgCameraQuality;
                if (imgCameraQuality != null) {
                    imgCameraQuality.setVisibility(View.VISIBLE);
                }
            }

            FragmentHdVideoBinding binding3 = this.binding;
            if (binding3 != null) {
                ImageView imgPhotoDuration = binding3.imgPhotoDuration;
                if (imgPhotoDuration != null) {
                    imgPhotoDuration.setVisibility(View.VISIBLE);
                }
            }

            FragmentHdVideoBinding binding4 = this.binding;
            if (binding4 != null) {
                ImageView imgPhotoMore = binding4.imgPhotoMore;
                if (imgPhotoMore != null) {
                    imgPhotoMore.setVisibility(View.VISIBLE);
                }
            }

            FragmentHdVideoBinding binding5 = this.binding;
            if (binding5 != null) {
                RelativeLayout layPhotoTopOptions = binding5.layPhotoTopOptions;
                if (layPhotoTopOptions != null) {
                    layPhotoTopOptions.setVisibility(View.VISIBLE);
                }
            }
        }

        CameraCaptureManager session = this.cameraSession;
        if (session != null) {
            session.stopRecording();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        FragmentHdVideoBinding binding = this.binding;
        if (binding != null) {
            RelativeLayout layRoot = binding.layPhotoTopOptions;
            if (layRoot != null) {
                ViewUtils.applyWindowInsets(layRoot);
            }
        }

        if (!isVideoSupported()) {
            Coroutine block = new Coroutine(this, null, 6);
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getMain()), null, null, block, 3);
        } else {
            Coroutine block2 = new Coroutine(this, null, 8);
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getMain()), null, null, block2, 3);
        }
    }

    /**
     * Whatever the name says, this only checks whether the active camera selector matches
     * CameraSelector.DEFAULT_FRONT_CAMERA.
     */
    public final boolean isVideoSupported() {
        // A null controller gives a null selector, which never equals the front camera, so the
        // result is false.
        CameraSettings settings = this.cameraController;
        return Intrinsics.areEqual(settings != null ? settings.getCameraSelector() : null, CameraSelector.DEFAULT_FRONT_CAMERA);
    }

}
