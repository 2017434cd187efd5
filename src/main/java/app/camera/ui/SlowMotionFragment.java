/*
 * Runs the slow-motion camera screen as a Fragment that keeps the preview, zoom and settings
 * controls in sync with stored preferences. onCreate builds the chain PreferenceStore →
 * CameraSettings → CameraController2, registers for EventBus and preference changes, and requests
 * the CameraX process provider. onCreateView inflates the binding, refreshes the icons from the
 * settings, wires the listeners, starts the ZoomRatioUpdater coroutines and writes two slow-motion
 * preference values. The EventBus handlers run on the main thread and react to snapshot, flip,
 * permission, tab, video and timer events. applyZoom is the single place that pushes a zoom ratio
 * to the camera, the controller's state flows, the label and the seek bar.
 */
package app.camera.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ZoomLayBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.view.ViewUtils;
import coroutines.CoroutineLauncher;
import app.editor.listeners.EditSeekBarListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ads2.DispatchTask;
import app.listeners.CameraTouchListener;
import app.ui3.CallbackDispatcher;
import app.util.PreferenceStore;
import app.util.PresetLists;
import app.coroutines.TouchListener;
import app.camera.CameraController2;
import app.camera.CameraInitTask;
import app.camera.PinchZoomListener;
import app.camera.RecordingAction;
import controller.CameraSettings;
import com.google.common.util.concurrent.ListenableFuture;
import swipe.TapGestureListener;
import app.io.IoUtils;
import app.window.WindowUtils;
import app.resources.ResourceUtils;
import androidx.camera.video.Quality;
import androidx.camera.video.Recording;
import app.camera.types.GridType;
import app.camera.types.TimerMode;
import app.camera.model.CameraFacing;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.logging.Logger2;
import app.anim.AnimatorFactory;
import app.status.StatusCallback;
import kotlin.jvm.functions.Function1;
import events.CaptureSnapShotsEvent;
import events.CameraFlipEvent;
import events.PermissionGrantedEvent;
import events.TabChangingEvent;
import events.CameraVideoCapturingEvent;
import events.TimerBackPressEvent;

/**
 * Serves as its own SharedPreferences listener. The listener is registered in onCreate and removed
 * in onDestroy, so icon refreshes can arrive any time in between, including while no view exists.
 */
public final class SlowMotionFragment
extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set in onCreate only when getSafeContext returns a context. Until then it is null, and every
     * reader checks it first.
     */
    public PreferenceStore prefsHelper;
    /**
     * Built from prefsHelper in onCreate. Most methods treat a null value as "feature off" and
     * fall back to defaults such as GridType.OFF, TimerMode.OFF or the flash-off icon.
     */
    public CameraSettings cameraHelper;
    /**
     * Created from cameraHelper in onCreate. It holds the provider future, the CameraControl, the
     * active Recording (in its cameraProvider field), the shutter sound and the zoom state flows
     * that this fragment writes.
     */
    public CameraController2 controller;
    /**
     * Assigned in onCreateView. It is null before that, so every view access goes through a null
     * check on this field and on the individual child view.
     */
    public FragmentHdSlowMotionBinding binding;
    public final int maxZoomSteps = 20;
    public final float[] zoomSteps = {1f, 2f, 5f, 10f};
    public final float[] targetFactors = {1.0f,2.0f,4.0f};
    public float zoomSpeed;
    public float baseZoom;
    /**
     * The zoom ratio last asked for by this fragment. It starts at 1.0 and is reset to 1.0 on
     * camera flip and in onPause, and onCreateView applies it through applyZoom.
     */
    public float currentZoom = 1.0f;
    public float lastZoom = 1.0f;
    public boolean isZoomSet = false;
    /**
     * Built in onCreateView with a PinchZoomListener bound to this fragment, and only when a
     * context is available. Otherwise it stays null.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Built in onCreateView from requireActivity with a TapGestureListener bound to this fragment.
     */
    public GestureDetector gestureDetector;

    /**
     * Saves a still frame of the live preview. It does not use the video pipeline: it takes the
     * PreviewView bitmap, writes it as a JPEG into the controller's output directory and then asks
     * CameraSettings to scan the file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraCaptureSnapShotsEvent(CaptureSnapShotsEvent event) {
        // The switch has a single case, so events with any other action string do nothing.
        switch (event.action) {
            case "Camera Slow Motion":
                CameraController2 cameraController2 = controller;
                if (cameraController2 == null) {
                    break;
                }
                PreviewView previewView = cameraController2.previewView;
                if (previewView == null) {
                    break;
                }
                // PreviewView.getBitmap returns null when no frame is available yet. In that case
                // the switch breaks and no file is created.
                Bitmap bitmap = previewView.getBitmap();
                if (bitmap == null) {
                    break;
                }
                try {
                    // Builds a name such as SLOW_MOTION_SNAPSHOT_1700000000000.jpg from the
                    // wall-clock millis. Two snapshots in the same millisecond would share one
                    // name.
                    File file = new File(CameraController2.getOutputDirectory(), "SLOW_MOTION_SNAPSHOT_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream stream = new FileOutputStream(file);
                    // If compress or flush throws, the stream and the original throwable go to
                    // IoUtils.closeFinally before the throwable is rethrown. The explicit close
                    // below only runs on the success path.
                    try {
                        // Quality 100 is the highest JPEG setting Bitmap.compress accepts (range
                        // 0–100).
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            IoUtils.closeFinally(stream, th);
                            throw th2;
                        }
                    }
                    stream.close();

                    // The file is already written at this point. A null activity only skips the
                    // media scan; it does not undo the save.
                    FragmentActivity activity = cameraController2.context;
                    if (activity == null) {
                        break;
                    }
                    CameraSettings.scanFile(activity, file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraFlipsEvent(CameraFlipEvent event) {
        // Acts only for the slow-motion action, so flips raised for other camera modes leave this
        // fragment untouched.
        if (event.action.equals("Camera Slow Motion")) {
            // The quality preference has separate front and rear keys, so the icon is refreshed
            // for the facing that is now current.
            updateQualityIcon();
            this.currentZoom = 1.0f;
            // Puts zoom back at 1x in both the field and the UI before the preview is rebound to
            // the new selector.
            applyZoom(1.0f);
            // Rebinds with the selector currently held in cameraHelper. The AnimatorFactory
            // instance receives the Boolean result that bindCameraPreview passes on.
            bindCameraPreview(new AnimatorFactory(14));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraPermissionGrantedSuccessEvent(PermissionGrantedEvent event) {
        // Runs without an action filter: any permission-granted event binds the preview, using the
        // same CallbackDispatcher variant that onResume uses.
        bindCameraPreview(new CallbackDispatcher(this,23));
        CameraController2 cameraController2 = controller;
        if (cameraController2 != null) {
            FragmentActivity context = cameraController2.context;
            if (context != null) {
                new ScaleGestureDetector(context, new PinchZoomListener(cameraController2,1));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraTabsChangingEvent(TabChangingEvent event) {
        // Without an attached context nothing is hidden or tinted, because the tint helper needs a
        // context.
        Context context = getSafeContext();
        if (context != null) {
            FragmentHdSlowMotionBinding binding = this.binding;
            View layMoreOption;
            if (!(binding == null || (layMoreOption = binding.layMoreOption) == null)) {
                // 8 is View.GONE: the more-options panel is removed from layout.
                layMoreOption.setVisibility(8);
            }
            FragmentHdSlowMotionBinding binding2 = this.binding;
            ImageView imgPhotoMore;
            if (!(binding2 == null || (imgPhotoMore = binding2.imgPhotoMore) == null)) {
                // Tints the more icon with the unselected text colour so it matches the collapsed
                // panel.
                WindowUtils.tint(context, R.color.textUnSelect, imgPhotoMore);
            }
            FragmentHdSlowMotionBinding binding3 = this.binding;
            View cameraLayBrightnesses;
            if (!(binding3 == null || (cameraLayBrightnesses = binding3.cameraLayBrightnesses) == null)) {
                // 4 is View.INVISIBLE: the brightness layout is hidden but keeps its space in the
                // layout.
                cameraLayBrightnesses.setVisibility(4);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraVideoCapturingEvent(CameraVideoCapturingEvent event) {
        Recording videoRecorder;
        // Only slow-motion events are handled. The status string then selects pause, resume, stop
        // or start, and unknown statuses fall to the empty default.
        if (event.action.equals("Camera Slow Motion")) {
            switch (event.status) {
                case "HD_CAMERA_VIDEO_PAUSING":
                    CameraController2 cameraController2 = controller;
                    // The controller's cameraProvider field holds the active Recording here. Pause
                    // and resume only happen while a recording exists.
                    if (cameraController2 != null && (videoRecorder = cameraController2.cameraProvider) != null) {
                        videoRecorder.pause();
                    }
                    break;
                case "HD_CAMERA_VIDEO_RESUMING":
                    CameraController2 cameraController22 = controller;
                    if (cameraController22 != null && (videoRecorder = cameraController22.cameraProvider) != null) {
                        videoRecorder.resume();
                    }
                    break;
                case "HD_CAMERA_VIDEO_STOPPING":
                    CameraController2 cameraController23 = controller;
                    if (cameraController23 != null) {
                        // Stopping goes through the controller's closeCamera rather than touching
                        // the Recording directly.
                        cameraController23.closeCamera();
                    }
                    break;
                case "HD_CAMERA_VIDEO_STARTING":
                    // Starting is delegated so the timer and the "already recording" check live in
                    // one place.
                    startVideoPreparation();
                    break;
                default:
                    break;
            }
        }
    }

    public final void updateFlashIcon() {
        ImageView imageView;
        FragmentHdSlowMotionBinding binding = this.binding;
        // Shows the "on" drawable only when settings exist and report the torch as enabled. A null
        // cameraHelper shows "off".
        if (!(binding == null || (imageView = binding.imgPhotoFlash) == null)) {
            CameraSettings cameraSettings = this.cameraHelper;
            imageView.setImageResource(cameraSettings != null && cameraSettings.isTorchEnabled() ? R.drawable.ic_flash_on_vector : R.drawable.ic_flash_off_vector);
        }
    }

    public final void updateGridView() {
        FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding = this.binding;
        if (fragmentHdSlowMotionBinding == null) {
            return;
        }
        CameraSettings cameraSettings = this.cameraHelper;
        // A missing cameraHelper or a null grid type both fall back to OFF, so the switch always
        // receives a value.
        GridType a = cameraSettings == null ? null : cameraSettings.getGridType();
        if (a == null) {
            a = GridType.OFF;
        }
        switch (a) {
            case OFF:
                View findViewById = fragmentHdSlowMotionBinding.cameraGridViewLayout;
                // getClass() here acts only as a null check: it throws NullPointerException if the
                // binding view is null.
                findViewById.getClass();
                findViewById.setVisibility(View.GONE);
                fragmentHdSlowMotionBinding.cameraGridViewOverlay.setCameraGridTypes(GridType.OFF);
                fragmentHdSlowMotionBinding.cameraGridImage.setImageResource(R.drawable.ic_photo_grid);
                fragmentHdSlowMotionBinding.txtCameraGrid.setText(getString(R.string.txtGrid));
                break;
            case NORMAL_3X3:
                View findViewById2 = fragmentHdSlowMotionBinding.cameraGridViewLayout;
                findViewById2.getClass();
                findViewById2.setVisibility(View.VISIBLE);
                fragmentHdSlowMotionBinding.cameraGridViewOverlay.setCameraGridTypes(GridType.NORMAL_3X3);
                fragmentHdSlowMotionBinding.cameraGridImage.setImageResource(R.drawable.ic_grid_normal_3_3);
                fragmentHdSlowMotionBinding.txtCameraGrid.setText(getString(R.string.txtGrid3_3));
                break;
            case PHI_3X3:
                View findViewById3 = fragmentHdSlowMotionBinding.cameraGridViewLayout;
                findViewById3.getClass();
                findViewById3.setVisibility(View.VISIBLE);
                fragmentHdSlowMotionBinding.cameraGridViewOverlay.setCameraGridTypes(GridType.PHI_3X3);
                fragmentHdSlowMotionBinding.cameraGridImage.setImageResource(R.drawable.ic_grid_phi_3_3);
                fragmentHdSlowMotionBinding.txtCameraGrid.setText(getString(R.string.txtGridPhi_3_3));
                break;
            case CROSSHAIR:
                View findViewById4 = fragmentHdSlowMotionBinding.cameraGridViewLayout;
                findViewById4.getClass();
                findViewById4.setVisibility(View.VISIBLE);
                fragmentHdSlowMotionBinding.cameraGridViewOverlay.setCameraGridTypes(GridType.CROSSHAIR);
                fragmentHdSlowMotionBinding.cameraGridImage.setImageResource(R.drawable.ic_grid_crosshair);
                fragmentHdSlowMotionBinding.txtCameraGrid.setText(getString(R.string.txtGridCrossHair));
                break;
            default:
                // Reached only for a GridType constant not listed above. It returns before
                // invalidate, so the overlay keeps its previous drawing.
                Logger2.reportUnexpected();
                return;
        }
        // Forces the overlay to redraw with the grid type set in the chosen branch.
        fragmentHdSlowMotionBinding.cameraGridViewOverlay.invalidate();
    }

    public final void updateQualityIcon() {
        ImageView imageView;
        FragmentHdSlowMotionBinding binding = this.binding;
        if (!(binding == null || (imageView = binding.imgCameraQuality) == null)) {
            CameraSettings cameraSettings = this.cameraHelper;
            Quality videoQuality = null;
            if (cameraSettings != null) {
                videoQuality = cameraSettings.getVideoQuality();
            }
            // FHD selects the 1080 icon and HD the 720 icon. SD, any other quality and null (no
            // settings) all select the 480 icon.
            imageView.setImageResource(Intrinsics.areEqual((Object) videoQuality, (Object) Quality.FHD) ? R.drawable.ic_video_1080 : Intrinsics.areEqual((Object) videoQuality, (Object) Quality.HD) ? R.drawable.ic_video_720 : Intrinsics.areEqual((Object) videoQuality, (Object) Quality.SD) ? R.drawable.ic_video_480 : R.drawable.ic_video_480);
        }
    }

    public final void startVideoPreparation() {
        CameraController2 cameraController2;
        Context context = getSafeContext();
        // Requires both an attached context and a controller. Otherwise the start request is
        // dropped without notice.
        if (context != null && (cameraController2 = this.controller) != null) {
            // The status callback carries variant 8 with this fragment and the context, and it
            // receives the recording status strings.
            StatusCallback statusCallback = new StatusCallback(8, this, context);
            // Uses the controller's own host settings rather than this.cameraHelper, so timer
            // state is read from the object the controller was built with.
            CameraSettings cameraSettings = cameraController2.host;
            // A non-null Recording means a recording is already running. A second start request is
            // then ignored.
            if (cameraController2.cameraProvider == null) {
                if (cameraSettings.getTimerMode() != TimerMode.OFF) {
                    // The preparation status is reported only when a countdown will run. With the
                    // timer off, recording starts through the timer call without this notice.
                    statusCallback.invoke("HD_CAMERA_VIDEO_PREPARATION_STARTING");
                }
                FragmentActivity context2 = cameraController2.context;
                if (context2 != null) {
                    // The RecordingAction runs when the timer finishes. Without the controller's
                    // activity, neither the timer nor the recording starts.
                    cameraSettings.startTimer(context2, new RecordingAction(cameraController2, statusCallback, 0));
                }
            }
        }
    }

    public final void updateSoundIcon() {
        ImageView imageView;
        ImageView imageView2;
        TextView textView;
        TextView textView2;
        CameraSettings cameraSettings = this.cameraHelper;
        // A null cameraHelper is treated as sound off. Each view is checked separately, so a
        // missing image still lets the label update, and the reverse.
        if (cameraSettings == null || !cameraSettings.isShutterSoundEnabled()) {
            FragmentHdSlowMotionBinding binding = this.binding;
            if (!(binding == null || (imageView2 = binding.cameraSoundImage) == null)) {
                imageView2.setImageResource(R.drawable.ic_camera_sound_disable);
            }
            FragmentHdSlowMotionBinding binding2 = this.binding;
            if (!(binding2 == null || (textView2 = binding2.txtCameraSound) == null)) {
                String string = getString(R.string.txtCameraSoundOFF);
                // Null check only: it throws if getString ever returned null.
                string.getClass();
                textView2.setText(string);
                return;
            }
            return;
        }
        FragmentHdSlowMotionBinding binding3 = this.binding;
        if (!(binding3 == null || (imageView = binding3.cameraSoundImage) == null)) {
            imageView.setImageResource(R.drawable.ic_camera_sound_enable);
        }
        FragmentHdSlowMotionBinding binding4 = this.binding;
        if (!(binding4 == null || (textView = binding4.txtCameraSound) == null)) {
            String string2 = getString(R.string.txtCameraSoundON);
            string2.getClass();
            textView.setText(string2);
        }
    }

    public final void updateTimerIcon() {
        ImageView imageView;
        FragmentHdSlowMotionBinding binding = this.binding;
        if (!(binding == null || (imageView = binding.imgPhotoDuration) == null)) {
            CameraSettings cameraSettings = this.cameraHelper;
            // A null settings object or timer mode falls back to OFF.
            TimerMode a = cameraSettings == null ? null : cameraSettings.getTimerMode();
            if (a == null) {
                a = TimerMode.OFF;
            }
            // The icon is picked by ordinal, so the order of the TimerMode constants must match
            // these cases: 0 off, 1 the 3 icon, 2 the 5 icon, 3 the 10 icon.
            switch (a.ordinal()) {
                case 0:
                    imageView.setImageResource(R.drawable.ic_timer_off_vector);
                    return;
                case 1:
                    imageView.setImageResource(R.drawable.ic_timer_3_vector);
                    return;
                case 2:
                    imageView.setImageResource(R.drawable.ic_timer_5_vector);
                    return;
                case 3:
                    imageView.setImageResource(R.drawable.ic_timer_10_vector);
                    return;
                default:
                    // An ordinal above 3 leaves the previous icon in place and only reports.
                    Logger2.reportUnexpected();
                    return;
            }
        }
    }

    public final void bindCameraPreview(Function1 callback) {
        CameraSettings cameraSettings = this.cameraHelper;
        CameraSelector facing = null;
        if (cameraSettings != null) {
            facing = cameraSettings.getCameraSelector();
        }
        FragmentHdSlowMotionBinding binding = this.binding;

        PreviewView previewView = binding == null ? null : binding.cameraPreviewView;
        // Without a preview view or a camera selector, the callback is told false right away and
        // no binding is tried.
        if (previewView == null || facing == null) {
            callback.invoke(Boolean.valueOf(false));
        } else {
            CameraController2 controller = this.controller;
            if (controller != null) {
                // A non-null cameraInfoProvider means the provider is already resolved, so binding
                // happens synchronously.
                if (controller.cameraInfoProvider != null) {
                    controller.bindCamera(previewView, facing, callback);
                } else {
                    ListenableFuture cameraProviderFuture = controller.cameraProviderFuture;
                    if (cameraProviderFuture != null) {
                        // The provider is not ready yet. A DispatchTask carries the same arguments
                        // and is queued on the provider future. If the future or the controller's
                        // activity is null, nothing is queued and the callback is not invoked by
                        // this method.
                        DispatchTask dispatchTask = new DispatchTask(controller,previewView,facing,callback,3);
                        FragmentActivity context = controller.context;
                        if (context != null) {
                            // The listener runs on the activity's main executor once the future
                            // completes, so the deferred bind happens on the UI thread.
                            cameraProviderFuture.addListener(dispatchTask, context.getMainExecutor());
                        }
                    }
                }
            }
        }
        FragmentHdSlowMotionBinding binding2 = this.binding;
        if (binding2 != null) {
            ImageView imageView = binding2.imgPhotoFlash;
            if (imageView != null) {
                // Runs in every branch. The flash button is visible only when the selector equals
                // DEFAULT_BACK_CAMERA, and a null selector hides it.
                ViewUtils.setVisible(imageView, Intrinsics.areEqual((Object) facing, (Object) CameraSelector.DEFAULT_BACK_CAMERA));
            }
        }
    }

    public final Context getSafeContext() {
        // Returns a context only while the fragment is attached. Callers use a null result to skip
        // work instead of crashing on requireContext.
        if (!isAdded() || getContext() == null) {
            return null;
        }
        return getContext();
    }

    public final boolean isFrontCamera() {
        CameraSettings cameraSettings = this.cameraHelper;
        // True only when settings exist and report FRONT. A null cameraHelper counts as not front.
        return Intrinsics.areEqual((Object) cameraSettings == null ? null : cameraSettings.getCameraFacing(), (Object) CameraFacing.FRONT);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the unregister in onDestroy, so events are delivered for the whole
        // create–destroy span, not only while the view exists.
        EventBus.getDefault().register(this);
        Context context = getSafeContext();
        if (context != null) {
            // If no context is available, none of the fields below are set, and every later null
            // check leaves the screen inert.
            PreferenceStore preferenceStore = new PreferenceStore(context, 0);
            prefsHelper = preferenceStore;
            SharedPreferences sharedPreferences = preferenceStore.prefs;
            if (sharedPreferences != null) {
                // Registers this fragment so any preference write, including the ones in
                // onCreateView, reaches onSharedPreferenceChanged.
                sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            }
            PreferenceStore preferenceStore2 = this.prefsHelper;
            if (preferenceStore2 != null) {
                // The order matters: CameraSettings needs the store, and CameraController2 needs
                // the settings object created here.
                cameraHelper = new CameraSettings(preferenceStore2);
                controller = new CameraController2(cameraHelper);
                CameraSettings cameraSettings = this.cameraHelper;
                if (cameraSettings != null) {
                    FragmentActivity activity = requireActivity();
                    activity.getClass();
                    // Null check only; requireActivity itself throws IllegalStateException when no
                    // activity is attached.
                    cameraSettings.attach(activity);
                }
                CameraController2 cameraController22 = controller;
                if (cameraController22 != null) {
                    FragmentActivity activity2 = requireActivity();
                    activity2.getClass();
                    cameraController22.context = activity2;
                    // The controller's host settings are attached to the same activity as
                    // cameraHelper.
                    cameraController22.host.attach(activity2);
                    ProcessCameraProvider.Companion cameraInstance = ProcessCameraProvider.Companion;
                    // ProcessCameraProvider.getInstance returns a ListenableFuture. It must be
                    // stored before the block below, which adds its init listener to this future.
                    cameraController22.cameraProviderFuture = cameraInstance.getInstance(activity2);
                    MediaActionSound mediaActionSound = new MediaActionSound();
                    // MediaActionSound ids 2 and 3 are the start and stop video recording sounds.
                    // Loading them now avoids a delay on first playback, and they are released in
                    // onDestroy.
                    mediaActionSound.load(2);
                    mediaActionSound.load(3);
                    cameraController22.shutterSound = mediaActionSound;
                }
                CameraController2 cameraController23 = controller;
                if (cameraController23 != null) {
                    FragmentActivity activity3 = requireActivity();
                    activity3.getClass();
                    // The lifecycle owner handed to the controller is the hosting activity, not
                    // this fragment.
                    cameraController23.lifecycleOwner = activity3;
                    ListenableFuture cameraProviderFuture = cameraController23.cameraProviderFuture;
                    if (cameraProviderFuture != null) {
                        CameraInitTask cameraInitTask = new CameraInitTask(cameraController23,0);
                        FragmentActivity context2 = cameraController23.context;
                        if (context2 != null) {
                            // CameraInitTask runs on the main thread when the provider future
                            // resolves. The cameraInfoProvider that bindCameraPreview checks is
                            // expected to be set by that path.
                            cameraProviderFuture.addListener(cameraInitTask, context2.getMainExecutor());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // attachToParent is false because the fragment manager adds the returned root itself.
        FragmentHdSlowMotionBinding binding = FragmentHdSlowMotionBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = binding;
        View cameraPreviewView;
        if (!(binding == null || (cameraPreviewView = binding.cameraPreviewView) == null)) {
            CameraSettings cameraSettings = this.cameraHelper;
            // Mirrors the preview horizontally (scaleX −1) unless the facing is BACK. A null
            // cameraHelper therefore also mirrors it.
            cameraPreviewView.setScaleX(Intrinsics.areEqual((Object) cameraSettings == null ? null : cameraSettings.getCameraFacing(), (Object) CameraFacing.BACK) ? 1.0f : -1.0f);
        }
        FragmentHdSlowMotionBinding binding2 = this.binding;
        ImageView cameraTouchToCaptureImage;
        if (!(binding2 == null || (cameraTouchToCaptureImage = binding2.cameraTouchToCaptureImage) == null)) {
            CameraSettings cameraSettings2 = this.cameraHelper;
            // Matches the touch-to-capture icon to the current setting, the same way the
            // preference listener does later.
            cameraTouchToCaptureImage.setImageResource(cameraSettings2 != null && cameraSettings2.isTouchToCapture() ? R.drawable.ic_camera_enable_touch : R.drawable.ic_camera_disable_touch);
        }
        // These refreshes read the binding, so they must run after the binding field is assigned
        // above.
        updateSoundIcon();
        updateQualityIcon();
        updateGridView();
        updateFlashIcon();
        updateTimerIcon();

        MainCoroutineDispatcher schedulerContext = Dispatchers.getMain();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each ZoomRatioUpdater runs in its own scope on Dispatchers.Default. The calls differ
        // only in the second constructor argument (1, 3 and 4 here, 0 below).
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new ZoomRatioUpdater(this, 1, 0), 3);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new ZoomRatioUpdater(this, 3, 0), 3);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new ZoomRatioUpdater(this, 4, 0), 3);

        FragmentHdSlowMotionBinding binding3 = this.binding;
        ZoomLayBinding zoomLayBinding;
        SeekBar seekBar;
        if (!(binding3 == null || (zoomLayBinding = binding3.cameraZoomRatioLayout) == null || (seekBar = zoomLayBinding.cameraZoom) == null)) {
            // Seek bar drags go to EditSeekBarListener variant 5, which is bound to this fragment.
            seekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this,5));
        }
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new ZoomRatioUpdater(this, 0, 0), 3);
        CameraController2 cameraController2 = this.controller;
        if (cameraController2 != null) {
            isFrontCamera();
            // The controller's zoom ratio is refreshed before applyZoom reads maxZoomRatio from
            // it.
            cameraController2.updateZoomRatio();
        }
        // With the initial currentZoom of 1.0, the camera, flows, label and seek bar all show 1x.
        // For example, the label reads "1x" and the progress is 10.
        applyZoom(currentZoom);
        Context context = getSafeContext();
        // Click and touch handlers are wired only when a context is available. Without one, the
        // controls stay unresponsive.
        if (context != null) {
            View target;
            FragmentHdSlowMotionBinding binding4 = this.binding;
            if (!(binding4 == null || (target = binding4.cameraSettingLayout) == null)) {
                // MoreOptionClickListener variant 0 is used on the settings layout, and variant 1
                // is used below on the more icon.
                target.setOnClickListener(new MoreOptionClickListener(this,context,0));
            }
            FragmentHdSlowMotionBinding binding5 = this.binding;
            if (!(binding5 == null || (target = binding5.cameraPreviewView) == null)) {
                // Raw touches on the preview go to TouchListener variant 7, which is bound to this
                // fragment.
                target.setOnTouchListener(new TouchListener(this,7));
            }
            FragmentHdSlowMotionBinding binding6 = this.binding;
            if (!(binding6 == null || (target = binding6.imgPhotoDuration) == null)) {
                // CameraControlClickListener2 variants 0 to 5 are attached in turn to the timer,
                // sound, flash, touch-to-capture, grid and quality controls.
                target.setOnClickListener(new CameraControlClickListener2(this, 0));
            }

            FragmentHdSlowMotionBinding binding7 = this.binding;
            if (!(binding7 == null || (target = binding7.layPhotoTopOptions) == null)) {
                // The top options bar gets its own touch listener, independent of the preview's
                // listener.
                target.setOnTouchListener(new CameraTouchListener(2));
            }
            FragmentHdSlowMotionBinding binding8 = this.binding;
            if (!(binding8 == null || (target = binding8.cameraSoundMoreLayout) == null)) {
                target.setOnClickListener(new CameraControlClickListener2(this, 1));
            }
            FragmentHdSlowMotionBinding binding9 = this.binding;
            if (!(binding9 == null || (target = binding9.imgPhotoFlash) == null)) {
                target.setOnClickListener(new CameraControlClickListener2(this, 2));
            }
            FragmentHdSlowMotionBinding binding10 = this.binding;
            if (!(binding10 == null || (target = binding10.cameraTouchToCaptureLayout) == null)) {
                target.setOnClickListener(new CameraControlClickListener2(this, 3));
            }
            FragmentHdSlowMotionBinding binding11 = this.binding;
            if (!(binding11 == null || (target = binding11.imgPhotoMore) == null)) {
                target.setOnClickListener(new MoreOptionClickListener(this,context,1));
            }
            FragmentHdSlowMotionBinding binding12 = this.binding;
            if (!(binding12 == null || (target = binding12.cameraGridMoreLayout) == null)) {
                target.setOnClickListener(new CameraControlClickListener2(this, 4));
            }
            FragmentHdSlowMotionBinding binding13 = this.binding;
            if (!(binding13 == null || (target = binding13.imgCameraQuality) == null)) {
                target.setOnClickListener(new CameraControlClickListener2(this, 5));
            }
        }


        // requireActivity throws if the fragment is detached, so this line assumes onCreateView
        // runs while attached.
        gestureDetector = new GestureDetector(requireActivity(),new TapGestureListener(this,7));

        Context context1 = getSafeContext();
        if (context1 != null) {
            // Uses the pinch listener with variant 8, bound to this fragment rather than the
            // controller.
            scaleDetector = new ScaleGestureDetector(context1,new PinchZoomListener(this,8));
        }

        // Store the slow-motion speed factor and target factor defaults
        CameraSettings cameraSettings3 = this.cameraHelper;
        if (cameraSettings3 != null) {
            Activity activity = (Activity) cameraSettings3.activity;
            if (activity != null) {
                PreferenceStore preferenceStore = (PreferenceStore) cameraSettings3.preferenceStore;
                // The key comes from a string resource. The value 0.45 is written through apply,
                // which updates memory at once and disk asynchronously, and it overwrites any
                // earlier value each time the view is created.
                String key = ResourceUtils.getString(activity,R.string.camera_slow_motion_speed_factor_preference);
                preferenceStore.prefs.edit().putFloat(key, 0.45F).apply();
            }
        }

        CameraSettings cameraSettings4 = this.cameraHelper;
        if (cameraSettings4 != null) {
            Activity activity2 = (Activity) cameraSettings4.activity;
            if (activity2 != null) {
                PreferenceStore preferenceStore2 = (PreferenceStore) cameraSettings4.preferenceStore;
                // Same pattern as the speed factor: the key is resolved from resources, then
                // null-checked before use.
                String string = ResourceUtils.getString(activity2,R.string.camera_slow_motion_target_factor_preference);
                string.getClass();
                // This helper takes the value first and the key second, so 30 is stored under the
                // target factor key.
                preferenceStore2.putInt(30, string);
            }
        }
        FragmentHdSlowMotionBinding rootBinding = this.binding;
        // Null check only: it throws if inflation produced no binding, rather than returning a
        // null view.
        rootBinding.getClass();
        // The root of this layout is a RelativeLayout, and it is the view the fragment returns.
        RelativeLayout v = rootBinding.getRoot();
        v.getClass();
        return v;
    }

    @Override
    public final void onDestroy() {
        // Unregistering first stops EventBus handlers from touching the controller while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        PreferenceStore preferenceStore = this.prefsHelper;
        if (preferenceStore != null) {
            SharedPreferences sharedPreferences = preferenceStore.prefs;
            if (sharedPreferences != null) {
                // Removes the listener added in onCreate, so preference writes no longer reach
                // this fragment.
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
        CameraController2 controller = this.controller;
        if (controller != null && controller.shutterSound != null) {
            // MediaActionSound.release frees its native resources, and the sounds loaded in
            // onCreate cannot be played afterwards.
            controller.shutterSound.release();
        }
        // super.onDestroy is called last, after this fragment's own cleanup.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing clears keep-screen-on, unbinds every CameraX use case, resets zoom and the
        // shared flag, and closes the camera.
        super.onPause();
        FragmentActivity activity = requireActivity();
        Window window = null;
        if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            // Clearing FLAG_KEEP_SCREEN_ON lets the screen time out again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Future.get blocks the main thread until the provider resolves. Any exception, such as
        // ExecutionException or InterruptedException, is printed and skipped so the rest of
        // onPause still runs.
        try {
            ProcessCameraProvider.Companion cameraInstance = ProcessCameraProvider.Companion;
            FragmentActivity activity2 = requireActivity();
            activity2.getClass();
            ((ProcessCameraProvider) cameraInstance.getInstance(activity2).get()).unbindAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The next onCreateView or flip therefore starts from 1x rather than the ratio in use
        // before the pause.
        currentZoom = 1.0f;
        // The shared flag in PresetLists is cleared here and in timerBackPressEvent.
        PresetLists.flagOne = false;
        CameraController2 cameraController2 = this.controller;
        if (cameraController2 != null) {
            // Closing through the controller follows the unbindAll above.
            cameraController2.closeCamera();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentHdSlowMotionBinding binding = this.binding;
        View layPhotoTopOptions;
        if (!(binding == null || (layPhotoTopOptions = binding.layPhotoTopOptions) == null)) {
            // 0 is View.VISIBLE; the top options bar is shown again on every resume.
            layPhotoTopOptions.setVisibility(0);
        }
        FragmentActivity activity = requireActivity();
        Window window = null;
        if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            // Keeps the screen awake while the camera is in the foreground. onPause clears the
            // flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        FragmentActivity activity1 = requireActivity();
        activity1.getClass();
        FragmentActivity activity2 = requireActivity();
        activity2.getClass();
        // The preview is bound only when every required permission is held. Otherwise binding
        // waits for a PermissionGrantedEvent.
        if (ViewUtils.hasPermissions(activity1, ViewUtils.requiredPermissions(activity2))) {
            // Uses the same callback variant as the permission handler, so both entry points bind
            // the preview the same way.
            bindCameraPreview(new CallbackDispatcher(this,23));
            CameraController2 cameraController2 = controller;
            if (cameraController2 != null) {
                FragmentActivity context = cameraController2.context;
                if (context != null) {
                    new ScaleGestureDetector(context, new PinchZoomListener(cameraController2,1));
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Keys are compared with Intrinsics.areEqual, which accepts a null key, and only the first
        // matching branch runs. Resource-based keys are resolved through requireActivity on every
        // call.
        if (Intrinsics.areEqual(str, ResourceUtils.getString(requireActivity(),R.string.IsCommonShutterSound))) {
            updateSoundIcon();
        } else if (Intrinsics.areEqual(str, ResourceUtils.getString(requireActivity(),R.string.camera_rear_video_size_preference)) || Intrinsics.areEqual(str, ResourceUtils.getString(requireActivity(),R.string.camera_rear_quality_type_preference)) || Intrinsics.areEqual(str, ResourceUtils.getString(requireActivity(),R.string.camera_front_video_size_preference)) || Intrinsics.areEqual(str, ResourceUtils.getString(requireActivity(),R.string.camera_front_quality_type_preference))) {
            // Any of the four front or rear video size and quality keys triggers the same quality
            // icon refresh.
            updateQualityIcon();
        } else if (Intrinsics.areEqual(str, "HD_CAMERA_COMMON_TIMER_TYPE")) {
            // The timer, grid, touch and flash keys are plain string literals, not resource
            // strings.
            updateTimerIcon();
        } else if (Intrinsics.areEqual(str, "HD_CAMERA_COMMON_GRID_TYPE")) {
            updateGridView();
        } else if (Intrinsics.areEqual(str, "HD_CAMERA_COMMON_TOUCH_TO_TAKE")) {
            FragmentHdSlowMotionBinding binding = this.binding;
            ImageView cameraTouchToCaptureImage;
            if (!(binding == null || (cameraTouchToCaptureImage = binding.cameraTouchToCaptureImage) == null)) {

                CameraSettings cameraSettings = this.cameraHelper;
                // Same mapping as in onCreateView: the enabled drawable is shown only when
                // settings exist and touch-to-capture is on.
                cameraTouchToCaptureImage.setImageResource(cameraSettings != null && cameraSettings.isTouchToCapture() ? R.drawable.ic_camera_enable_touch : R.drawable.ic_camera_disable_touch);
            }
        } else if (Intrinsics.areEqual(str, "HD_CAMERA_PHOTO_FLASH_TYPE")) {
            // The photo and video flash keys both lead to the same icon refresh, which reads the
            // torch state.
            updateFlashIcon();
        } else if (Intrinsics.areEqual(str, "HD_CAMERA_VIDEO_FLASH_TYPE")) {
            updateFlashIcon();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        FragmentHdSlowMotionBinding binding = this.binding;
        View zoomLayout;
        // 0 is View.VISIBLE; the slow-motion zoom row is always shown once the view exists.
        if (!(binding == null || (zoomLayout = binding.lnrSlowMotionVideoZoom) == null)) {
            zoomLayout.setVisibility(0);
        }
        FragmentHdSlowMotionBinding binding2 = this.binding;
        View topOptions;
        // Makes the top options visible only when they are not already visible, then animates them
        // in either way.
        if (binding2 == null || (topOptions = binding2.layPhotoTopOptions) == null || topOptions.getVisibility() != 0) {
            FragmentHdSlowMotionBinding binding3 = this.binding;
            View topOptions2;
            if (!(binding3 == null || (topOptions2 = binding3.layPhotoTopOptions) == null)) {
                topOptions2.setVisibility(0);
            }
        }
        FragmentHdSlowMotionBinding binding4 = this.binding;
        ConstraintLayout layPhotoTopOptions;
        if (!(binding4 == null || (layPhotoTopOptions = binding4.layPhotoTopOptions) == null)) {
            // The entry animation runs whether or not the visibility was just changed.
            ViewUtils.animateIn(layPhotoTopOptions);
        }

        MainCoroutineDispatcher schedulerContext = Dispatchers.getMain();
        // Chooses between ZoomRatioUpdater variant 8 (front camera) and variant 6 (any other
        // facing), both on Dispatchers.IO.
        if (isFrontCamera()) {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, null, new ZoomRatioUpdater(this, 8, 0), 3);
        } else {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, null, new ZoomRatioUpdater(this, 6, 0), 3);
        }
    }

    public final void applyZoom(float zoom) {
        Float f = zoom;
        CameraController2 cameraController2 = this.controller;
        // The zoom is boxed and passed to IoUtils.orDefault, with the controller's maxZoomRatio
        // (or null without a controller) as the alternative. The result becomes the ratio used
        // below.
        float zoomRatio = ((Number) IoUtils.orDefault(f,cameraController2 == null ? null : Float.valueOf(cameraController2.maxZoomRatio))).floatValue();
        CameraController2 cameraController22 = this.controller;
        CameraControl cameraControlRef;
        if (!(cameraController22 == null || (cameraControlRef = cameraController22.cameraControl) == null)) {
            // CameraX CameraControl.setZoomRatio expects a ratio within the camera's supported
            // range. No call is made when the controller or its CameraControl is missing.
            cameraControlRef.setZoomRatio(zoomRatio);
        }
        CameraController2 cameraController23 = this.controller;
        if (cameraController23 != null) {
            // Stores the ratio scaled by 10 and truncated toward zero. For example, 2.5 gives 25
            // and 1.27 gives 12.
            int zoomLevel = (int) (10 * zoomRatio);
            cameraController23.zoomRatio = zoomLevel;
            MutableStateFlow zoomFlow = cameraController23.zoomIndexState;
            Integer level = zoomLevel;
            zoomFlow.getClass();
            // Publishes the same integer to the controller's zoom index flow for its collectors.
            zoomFlow.setValue(level);
        }
        int wholeZoom = (int) zoomRatio;
        // Whole ratios print without decimals, and other ratios print with one decimal in the
        // default locale. For example, 3.0 gives "3x" and 1.25 gives "1.3x".
        String zoomText = (zoomRatio > ((float) wholeZoom) ? 1 : (zoomRatio == ((float) wholeZoom) ? 0 : -1)) == 0 ? wholeZoom + "x" : String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(zoomRatio)}, 1));
        CameraController2 cameraController24 = this.controller;
        if (cameraController24 != null) {
            MutableStateFlow zoomTextFlow = cameraController24.zoomLabelState;
            zoomTextFlow.getClass();
            // The same label string goes to the controller's label flow and to the on-screen text
            // below.
            zoomTextFlow.setValue(zoomText);
        }
        FragmentHdSlowMotionBinding binding = this.binding;
        ZoomLayBinding zoomLayBinding;
        TextView textView;
        if (!(binding == null || (zoomLayBinding = binding.cameraZoomRatioLayout) == null || (textView = zoomLayBinding.cameraZoomText) == null)) {
            // The text view and the flow always receive the same formatted value.
            textView.setText(zoomText);
        }
        FragmentHdSlowMotionBinding binding2 = this.binding;
        ZoomLayBinding zoomLayBinding2;
        ProgressBar progressBar2;
        if (!(binding2 == null || (zoomLayBinding2 = binding2.cameraZoomRatioLayout) == null || (progressBar2 = zoomLayBinding2.cameraZoom) == null)) {
            CameraController2 cameraController25 = this.controller;
            // The seek bar uses the same ×10 scale. A max ratio of 8.0 gives a max of 80, and
            // without a controller the max is 10.
            progressBar2.setMax((int) (cameraController25 == null ? 10.0f : cameraController25.maxZoomRatio * 10.0f));
        }
        FragmentHdSlowMotionBinding binding3 = this.binding;
        ZoomLayBinding zoomLayBinding3;
        ProgressBar progressBar;
        if (!(binding3 == null || (zoomLayBinding3 = binding3.cameraZoomRatioLayout) == null || (progressBar = zoomLayBinding3.cameraZoom) == null)) {
            // Progress is set after the max, so a ratio of 2.5 shows as 25 on that scale.
            progressBar.setProgress((int) (zoomRatio * 10.0f));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void timerBackPressEvent(TimerBackPressEvent event) {
        CameraSettings cameraSettings = this.cameraHelper;
        if (cameraSettings != null) {
            // Runs for any timer back-press event, with no action filter, and cancels a running
            // countdown first.
            cameraSettings.cancelTimer();
        }
        // Clears the same shared flag that onPause resets.
        PresetLists.flagOne = false;
        FragmentHdSlowMotionBinding binding = this.binding;
        View zoomLayout;
        // The zoom row and top options are restored the same way onViewCreated shows them.
        if (!(binding == null || (zoomLayout = binding.lnrSlowMotionVideoZoom) == null)) {
            zoomLayout.setVisibility(0);
        }
        FragmentHdSlowMotionBinding binding2 = this.binding;
        View topOptions;
        if (binding2 == null || (topOptions = binding2.layPhotoTopOptions) == null || topOptions.getVisibility() != 0) {
            FragmentHdSlowMotionBinding binding3 = this.binding;
            View topOptions2;
            if (!(binding3 == null || (topOptions2 = binding3.layPhotoTopOptions) == null)) {
                topOptions2.setVisibility(0);
            }
        }
        FragmentHdSlowMotionBinding binding4 = this.binding;
        ConstraintLayout layPhotoTopOptions;
        if (!(binding4 == null || (layPhotoTopOptions = binding4.layPhotoTopOptions) == null)) {
            // The entry animation is replayed even if the bar was already visible.
            ViewUtils.animateIn(layPhotoTopOptions);
        }
        CameraController2 cameraController2 = this.controller;
        if (cameraController2 != null) {
            // The camera is closed after the UI is restored, the same step onPause ends with.
            cameraController2.closeCamera();
        }
    }
}
