/*
 * Runs a panorama sweep on the legacy Camera API: it opens and sizes the camera, feeds preview
 * frames through an OpenGL renderer into a mosaic, and turns the stitched result into JPEG bytes.
 * Clicks arrive as EventBus events. The first click starts a sweep (captureState 1) and the next
 * click stops it. While sweeping, onFrameAvailable reads each frame back to the CPU, passes it to
 * the mosaic and reports pan speed and position to a progress callback. stopCapture detaches the
 * frame listener and starts a save thread. encodeMosaicJpeg turns the mosaic's NV21 output into a
 * SessionHolder. Pause and resume release and reopen the camera, and free mosaic memory unless a
 * save is in progress.
 */
package app.camera.ui;

import androidx.appcompat.app.ActionBar;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaActionSound;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentPanoramaBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.Mosaic;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.MosaicRendererSurfaceView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.PanoramaProgressBar;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.MosaicProgressCallback;
import panorama.PanoramaState;
import panorama.CameraHolder;
import panorama.CameraOpenException;
import panorama.DeviceOrientationTracker;
import app.ui2.AppConstants;
import app.ui2.InvokeRunnable;
import app.ui3.CallbackDispatcher;
import app.util.AnalyticsLogger;
import androidx.appcompat.app.AppCompatActivity;
import app.collage.CollageTask;
import app.coroutine.ThumbnailCoroutine;
import camera.session.SessionHolder;
import handlers.MainThreadHandler;
import events.PanoramaClickEvent;
import errors.CameraDisabledException;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import logging.LogUtils;
import app.view.ViewUtils;

/**
 * Registers itself as the frame listener of the preview SurfaceTexture, so each camera frame
 * drives rendering and, during a sweep, mosaicking.
 */
public final class PanoramaFragment extends Fragment implements android.graphics.SurfaceTexture.OnFrameAvailableListener {

    // ==========================================
    // Fields
    // ==========================================
    public FragmentPanoramaBinding viewBinding = null;
    public DeviceOrientationTracker orientationListener;
    public MainThreadHandler uiHandler;

    // Camera components
    public Camera camera;
    public final Object lock = new Object();

    // Frame Data
    public android.graphics.SurfaceTexture surfaceTexture;
    public float[] transformMatrix;

    // State Management
    public int previewState;
    /**
     * 0 means idle preview and 1 means a sweep is running; onFrameAvailable chooses its path on
     * this value.
     */
    public int captureState = 0;
    public int cameraOrientation;
    public int startSensorRotation;
    /**
     * Set once the save thread is started in stopCapture; while set, clicks are ignored,
     * prepareMosaic does nothing and onPause keeps the mosaic memory.
     */
    public boolean finishing;
    public boolean paused;
    public boolean sweepFailed;
    /**
     * True while the option bar is hidden because a click was handled; the next PanoramaClick
     * while idle shows the bar again instead of starting a sweep.
     */
    public boolean moreOptionsVisible;
    public int baseSensorRotation;

    // Measurements
    public int previewWidth;
    /**
     * Filled by chooseBestPreviewSize and used both for the camera parameters and for sizing the
     * mosaic buffers in prepareMosaic.
     */
    public int previewHeight;
    public float horizontalViewAngle;
    public float verticalViewAngle;

    // Controllers
    public PanoramaState panoramaState;
    public SensorManager sensorManager;
    public PowerManager.WakeLock wakeLock;
    public android.media.MediaActionSound shutterSound;

    // UI Helpers
    public int accentColor;
    /**
     * Copied from baseSensorRotation each time a sweep starts.
     */
    public int frameIndex;
    public long captureStartTime;

    // Stitching progress: the save thread polls it while progressUpdating is set, waiting on
    // progressLock between polls; progressFlag set asks the mosaic to cancel.
    public volatile boolean progressUpdating;
    public volatile boolean progressFlag;
    public final Object progressLock = new Object();

    // Back Press Logic
    public final DisabledBackCallback backPressCallback = new DisabledBackCallback(true);

    // ==========================================
    // Constructors & Fragment Lifecycle
    // ==========================================
    public PanoramaFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentPanoramaBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without the required permissions, or while hidden, the camera was never set up, so there
        // is nothing to release.
        if (!ViewUtils.hasPermissions(requireActivity(), ViewUtils.requiredPermissions(requireContext())) || isHidden()) {
            return;
        }

        FragmentPanoramaBinding binding = viewBinding;
        binding.layoutPanoCapture.frame.setVisibility(View.VISIBLE);
        paused = true;

        // A sweep cut off by the pause is dropped: the UI is reset and a coroutine is launched on
        // the lifecycle scope instead of stitching.
        if (captureState == 1) {
            resetCaptureUi();
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> new ThumbnailCoroutine(4, this).invoke((Continuation) continuation), 3);
        }

        releaseCamera();
        viewBinding.layoutPanoCapture.panoRenderer.onPause();

        // paused is always true here, so the check comes down to finishing: mosaic memory is kept
        // while the save thread may still read it.
        if (paused && !finishing) {
            PanoramaState state = panoramaState;
            if (state != null && state.allocated) {
                state.allocated = false;
                state.mosaic.freeMosaicMemory();
            }
        }
        if (orientationListener != null) orientationListener.disable();

        shutterSound.release();

        PanoramaFrameHider stopTask = new PanoramaFrameHider(this, 1);
        String[] permissions = AppConstants.PERMISSIONS;
        Handler handler = new Handler(Looper.getMainLooper());
        // The frame task runs 3 seconds later on the main looper, after the pause has finished.
        handler.postDelayed(new InvokeRunnable(stopTask, 0), 3000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!ViewUtils.hasPermissions(requireActivity(), ViewUtils.requiredPermissions(requireContext())) || isHidden()) {
            return;
        }

        // Any old preview state is cleared first, so the delayed task that runs 500 ms later
        // starts from previewState 0.
        stopPreview();
        if (uiHandler != null) {
            Handler handler = uiHandler;
            handler.sendMessage(handler.obtainMessage(2));
        }
        Handler handler2 = new Handler(Looper.getMainLooper());
        handler2.postDelayed(new PanoramaRunnable(this, 2), 500L);
    }

    // ==========================================
    // View Setup & Logic
    // ==========================================
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check avoids a second registration when the view is recreated, since onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The callback is tied to the view lifecycle owner, so it is removed with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        requireActivity().getWindow().addFlags(1024);
        hideActionBar();
        hideActionBar();

        captureState = 0;
        // A 4x4 matrix that renderer.preprocess receives for every frame.
        transformMatrix = new float[16];
        shutterSound = new android.media.MediaActionSound();
        accentColor = requireContext().getColor(R.color.default_accent_color);

        // Setup Progress Bar
        PanoramaProgressBar panoPanProgressBar = viewBinding.layoutPanoCapture.panoPanProgressBar;
        panoPanProgressBar.setIndicatorColor(accentColor);
        panoPanProgressBar.setDoneColor(requireContext().getColor(R.color.panorama_progress));
        // The direction-change listener is set before any sweep, so the bar reports from the first
        // frame on.
        panoPanProgressBar.setOnDirectionChangeListener(new LogUtils(19));

        // Sensor Setup
        Object systemService = requireActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorManager = (SensorManager) systemService;

        boolean isHighSpeed = sensorManager.getDefaultSensor(4) == null;
        if (isHighSpeed) {
            sensorManager.getDefaultSensor(3);
        }

        Object powerService = requireActivity().getSystemService(Context.POWER_SERVICE);
        wakeLock = ((PowerManager) powerService).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom:Panorama"
        );

        // Device orientation changes are sent back to this fragment through the dispatcher;
        // onPause disables the tracker.
        orientationListener = new DeviceOrientationTracker(Objects.requireNonNull(requireActivity()), new CallbackDispatcher(this, 22));

        Looper mainLooper = Looper.getMainLooper();
        uiHandler = new MainThreadHandler(this, mainLooper, 4);

        // Click Listeners
        viewBinding.imgPhotoMore.setOnClickListener(new PanoramaClickListener(this, 0));
        viewBinding.layoutPanoReview.cancel.setOnClickListener(new PanoramaClickListener(this, 1));
    }

    // Hides the host's action bar unless the app already hid it.
    private void hideActionBar() {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null && actionBar.isShowing()) {
            actionBar.hide();
        }
    }

    // ==========================================
    // Fragment EventBus Handler
    // ==========================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaClick(PanoramaClickEvent event) {
        // Only the "PanoramaClick" action is handled; other events of this type fall through with
        // no effect.
        if (event.action.equals("PanoramaClick")) {
            // With the bar hidden and no sweep running, this click only restores the bar and
            // resets the UI, and posts "ResetButton" so other subscribers reset too.
            if (moreOptionsVisible && captureState == 0) {
                // Show the option bar again (while sweeping, the click stops the sweep below)
                viewBinding.layMoreOption.setVisibility(View.VISIBLE);
                moreOptionsVisible = false;
                resetCaptureUi();

                // Send Reset Event
                EventBus.getDefault().post(new PanoramaClickEvent("ResetButton", 0));
                return;
            }

            // --- ACTION LOGIC: Start Capture or Stop ---
            if (!paused && !finishing && surfaceTexture != null) {
                EventBus.getDefault().post(new PanoramaClickEvent("PanoramaRunning", 0));
                AnalyticsLogger.logEvent("click_panorama_photo");

                // The sound player is released and recreated on every click, and both sounds are
                // loaded before either is played.
                if (shutterSound != null) shutterSound.release();
                shutterSound = new android.media.MediaActionSound();
                shutterSound.load(2);
                android.media.MediaActionSound sound = shutterSound;
                if (sound != null) sound.load(3);

                if (captureState == 0) {
                    // Start Capture
                    viewBinding.layoutPanoCapture.panoCaptureCardPleaseStartAgain.setVisibility(View.GONE);
                    viewBinding.layoutPanoCapture.panoCaptureCardTooFast.setVisibility(View.VISIBLE);

                    android.media.MediaActionSound soundStart = shutterSound;
                    if (soundStart != null) soundStart.play(2);

                    sweepFailed = false;
                    captureStartTime = System.currentTimeMillis();
                    captureState = 1;
                    if (panoramaState != null) {
                        // The mosaic is reset and a new progress callback is attached, so frame
                        // statistics start fresh for this sweep.
                        panoramaState.mosaic.reset(); // a sweep starts from an empty mosaic
                        panoramaState.listener = new MosaicProgressCallback(this, 4);
                    }
                    PanoramaProgressBar progressBar = viewBinding.layoutPanoCapture.panoPanProgressBar;
                    progressBar.reset();
                    progressBar.setIndicatorWidth(20.0f);
                    // Maximum progress of 160 with a 20-wide indicator; the bar is shown only
                    // while a sweep runs.
                    progressBar.setMaxProgress(160);
                    progressBar.setVisibility(View.VISIBLE);
                    frameIndex = baseSensorRotation;

                    // Message 5 is cleared here and posted again 120 s after stopCapture.
                    if (uiHandler != null) uiHandler.removeMessages(5);

                    Window window = requireActivity().getWindow();
                    if (window != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } else if (captureState == 1) {
                    // Stop Capture
                    android.media.MediaActionSound stopSound = shutterSound;
                    if (stopSound != null) stopSound.play(3);
                    stopCapture(false);
                }
            }

            // Runs after any PanoramaClick that got past the first branch, even one that was
            // ignored, so the next idle click restores the bar.
            moreOptionsVisible = true;
            viewBinding.layMoreOption.setVisibility(View.GONE);
        }
    }

    // ==========================================
    // Core Logic
    // ==========================================
    public static final void restartCapture(PanoramaFragment fragment) {
        FragmentPanoramaBinding binding = fragment.viewBinding;
        binding.layMoreOption.setVisibility(View.VISIBLE);
        fragment.moreOptionsVisible = false;
        EventBus.getDefault().post(new PanoramaClickEvent("ResetButton", 0));
        fragment.resetCaptureUi();
        if (!fragment.paused) {
            GLSurfaceView panoRenderer = fragment.viewBinding.layoutPanoCapture.panoRenderer;
            panoRenderer.onPause();
            panoRenderer.onResume();
            fragment.startPreview();
        }
    }

    public final void openCamera() {
        try {
            Number bestCameraId = null;
            // The camera id comes from the shared CameraHolder. Without one, no camera is opened
            // and camera stays null.
            CameraHolder shared = CameraHolder.instance.getSharedInstance();
            if (shared != null) {
                bestCameraId = shared.cameraId;
            }

            Activity activity = requireActivity();
            DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService("device_policy");
            // A device policy that disables the camera ends the method with
            // CameraDisabledException, rethrown unchecked by the outer catch.
            if (dpm.getCameraDisabled(null)) {
                throw new CameraDisabledException();
            }

            try {
                Camera cam = null;
                if (bestCameraId != null) {
                    int id = bestCameraId.intValue();
                    CameraHolder shared2 = CameraHolder.instance.getSharedInstance();
                    if (shared2 != null) {
                        cam = shared2.openCamera(id);
                    }
                }
                camera = cam;
            } catch (CameraOpenException e) {
                // On "eng" builds an open failure is only logged and the method returns, leaving
                // camera and the preview size as they were; on other builds it is rethrown.
                if ("eng".equals(Build.TYPE)) {
                    LogUtils.logError("openCamera failed", e);
                    return;
                }
                throw e;
            }

            Camera.CameraInfo info = new Camera.CameraInfo();
            if (bestCameraId != null) {
                Camera.getCameraInfo(bestCameraId.intValue(), info);
            }
            cameraOrientation = info.orientation;

            Camera.Parameters params = camera != null ? camera.getParameters() : null;
            if (params != null) {
                List<Camera.Size> sizes = params.getSupportedPreviewSizes();

                // Three passes, from strict to loose: first 4:3 sizes no larger than 960x720, then
                // any ratio no larger, then any size. If all three find nothing, previewWidth and
                // previewHeight keep their earlier values.
                if (!chooseBestPreviewSize(sizes, true, true) &&
                        !chooseBestPreviewSize(sizes, false, true)) {
                    chooseBestPreviewSize(sizes, false, false);
                }

                params.setPreviewSize(previewWidth, previewHeight);
                params.setRecordingHint(false);
                // The view angles are read after the preview size is set, from the same parameters
                // object.
                horizontalViewAngle = params.getHorizontalViewAngle();
                verticalViewAngle = params.getVerticalViewAngle();
            }

            if (params != null && camera != null) {
                camera.setParameters(params);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the camera-disabled one, leave the method unchecked and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the size whose pixel count is nearest 691200 (960x720) and writes it into previewWidth
     * and previewHeight. It returns whether any size passed the filters. Example: with
     * preferLarge, 1280x960 (diff -537600) is skipped, 640x480 gives 307200 and 960x720 gives 0,
     * so 960x720 wins. minDiff starts at 691200, so a size of 1382400 pixels or more is never
     * chosen even with preferLarge false: 1920x1080 gives 1382400, which is not less.
     */
    public final boolean chooseBestPreviewSize(List<Camera.Size> sizes, boolean checkRatio, boolean preferLarge) {
        boolean found = false;
        int minDiff = 691200; // 960 * 720

        for (Camera.Size size : sizes) {
            int resolution = size.height * size.width;
            int diff = 691200 - resolution;

            if (preferLarge && diff < 0) continue;
            // width*3 == height*4 keeps only exact 4:3 sizes, for example 640x480: 1920 == 1920.
            if (checkRatio && (size.width * 3) != (size.height * 4)) continue;

            int absDiff = (int) Math.abs(diff);
            if (absDiff < minDiff) {
                previewWidth = size.width;
                previewHeight = size.height;
                minDiff = absDiff;
                found = true;
            }
        }
        return found;
    }

    public final void startPreview() {
        // A running preview is stopped first, so startPreview can be called again safely.
        if (previewState != 0) {
            stopPreview();
        }

        try {
            if (camera != null) camera.setDisplayOrientation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        android.graphics.SurfaceTexture texture = surfaceTexture;
        try {
            // If setting the texture or starting the preview throws, the camera is released and
            // camera becomes null. previewState is still set to 1 after the three steps.
            if (camera != null) camera.setPreviewTexture(texture);
        } catch (Throwable e) {
            e.printStackTrace();
            releaseCamera();
        }

        try {
            if (camera != null) camera.startPreview();
        } catch (Throwable e) {
            e.printStackTrace();
            releaseCamera();
        }

        previewState = 1;
    }

    public final void stopPreview() {
        // camera.stopPreview is called only when a preview was marked as started; a
        // RuntimeException from it is printed, and the state is reset either way.
        if (camera != null && previewState != 0) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        previewState = 0;
    }

    public final void releaseCamera() {
        // With no open camera there is nothing to release, and the shared holder is left
        // untouched.
        if (camera == null) return;

        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
        }

        CameraHolder holder = CameraHolder.instance.getSharedInstance();
        if (holder != null) {
            // The holder's count and camera are changed under the holder's own monitor. Any
            // exception from stopping or releasing is printed, and the local fields are cleared
            // anyway.
            synchronized (holder) {
                try {
                    holder.refCount--;
                    holder.camera.stopPreview();
                    holder.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        camera = null;
        previewState = 0;
    }

    public final void prepareMosaic() {
        // Not run while paused or while a save is running.
        if (paused || finishing) return;

        if (panoramaState == null) {
            int w = previewWidth;
            int h = previewHeight;
            android.graphics.PixelFormat info = new android.graphics.PixelFormat();
            Camera.Parameters p = camera != null ? camera.getParameters() : null;
            if (p != null) {
                android.graphics.PixelFormat.getPixelFormatInfo(p.getPreviewFormat(), info);
            }

            // Buffer bytes are width*height*bitsPerPixel/8 plus 32. Example: 960x720 at 12 bits
            // per pixel gives 1036800 + 32 = 1036832. With no camera parameters, bitsPerPixel
            // stays 0 and the size is 32.
            int buffSize = ((previewWidth * previewHeight) * info.bitsPerPixel) / 8 + 32;
            // The state is created only once, so later calls keep the size from the first call
            // even if the preview size changes.
            panoramaState = new PanoramaState(w, h, buffSize);
        }

        PanoramaState state = panoramaState;
        if (state != null) {
            int w = state.width;
            int h = state.height;
            Mosaic mosaic = state.mosaic;
            // Memory is allocated on every call, and allocated is set true, so onFrameAvailable
            // starts feeding frames and onPause knows to free them.
            mosaic.allocateMosaicMemory(w, h);
            state.allocated = true;
            state.bufferIndex = 0;

            mosaic.reset();
            mosaic.setStripType(1);
            state.reset();
        }
    }

    public final void resetCaptureUi() {
        // Returns to idle: the review and progress views are hidden, the capture layout is shown,
        // frame statistics are reset and the frame listener is attached again after stopCapture
        // removed it.
        captureState = 0;
        FragmentPanoramaBinding binding = viewBinding;
        binding.layoutPanoReview.panoReviewLayout.setVisibility(View.GONE);
        binding.layoutPanoCapture.panoPanProgressBar.setVisibility(View.GONE);
        binding.layoutPanoCapture.panoCaptureLayout.setVisibility(View.VISIBLE);

        if (panoramaState != null) {
            panoramaState.reset();
        }

        android.graphics.SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.setOnFrameAvailableListener(this);
        }
    }

    // ==========================================
    // Helpers & Listeners
    // ==========================================
    @Override
    public void onFrameAvailable(android.graphics.SurfaceTexture texture) {
        // Frames that arrive after the view is detached or during a pause are dropped.
        if (!isAdded() || paused) return;

        FragmentPanoramaBinding binding = viewBinding;
        // The texture update is queued on the renderer's GL thread before the frame is processed.
        binding.layoutPanoCapture.panoRenderer.queueEvent(new PanoramaRunnable(this, 0));

        if (captureState == 0) {
            // Path: Preview only
            FragmentPanoramaBinding binding2 = viewBinding;
            MosaicRendererSurfaceView renderer = binding2.layoutPanoCapture.panoRenderer;
            // Idle preview: the frame is drawn unwarped and nothing is read back.
            renderer.setWarping(false);

            float[] matrix = transformMatrix;
            renderer.preprocess(matrix);

            renderer.setReady();
            renderer.requestRender();
        } else {
            // Path: Capture/Mosaic
            FragmentPanoramaBinding binding2 = viewBinding;
            MosaicRendererSurfaceView renderer = binding2.layoutPanoCapture.panoRenderer;
            renderer.setWarping(true);

            float[] matrix = transformMatrix;
            renderer.preprocess(matrix);

            // During a sweep the frame is copied from GPU to CPU. The lock, transfer and wait
            // order makes sure the mosaic reads a finished copy.
            renderer.lockPreviewReadyFlag();
            renderer.transferGPUtoCPU();
            renderer.waitUntilPreviewReady();

            PanoramaState state = panoramaState;
            if (state != null) {
                int h = state.height;
                int w = state.width;
                // Frames are used only after prepareMosaic has allocated the mosaic memory.
                if (state.allocated) {
                    long time = System.currentTimeMillis();

                    long[] times = state.timestamps;
                    int idx = state.bufferIndex;
                    times[idx] = time;
                    // bufferIndex alternates 0, 1, 0, 1. The frame is processed only when its slot
                    // differs from lastIndex.
                    state.bufferIndex = (idx + 1) % 2;

                    if (idx != state.lastIndex) {
                        state.lastIndex = idx;

                        // After 100 mosaic frames no more are added; the listener still gets the
                        // last speed and position, with true as the first argument.
                        if (state.frameCount >= 100) {
                            MosaicProgressCallback listener = state.listener;
                            if (listener != null) {
                                float x = state.startX * 4.0f / w;
                                float y = state.startY * 4.0f / h;
                                listener.onProgress(true, state.speedX, state.speedY, x, y);
                            }
                        } else {
                            float[] dts = state.timeDeltas;
                            float[] dxs = state.dxs;
                            float[] dys = state.dys;

                            // The frame is added to the mosaic. data[9] is stored as the frame
                            // count, and data[2] and data[5] are used as x and y.
                            float[] data = state.mosaic.setSourceImageFromGPU();

                            int framesDone = (int) data[9];
                            state.frameCount = framesDone;

                            float x = data[2];
                            float y = data[5];

                            // startTime 0 marks the first frame of a sweep: it only sets the
                            // reference point, so no speed is computed from it.
                            if (state.startTime == 0.0f) {
                                state.startX = x;
                                state.startY = y;
                                state.startTime = time;
                            } else {
                                // Pan speed averaged over a ring of the last three frames
                                int win = state.windowIndex;
                                // Running sums over a ring of three slots: the oldest slot's
                                // values are subtracted, the slot is overwritten with the new step
                                // and added back. This avoids summing the array each frame.
                                state.sumDx -= dxs[win];
                                state.sumDy -= dys[win];
                                state.sumTime -= dts[win];

                                dxs[win] = Math.abs(x - state.startX);
                                dys[win] = Math.abs(y - state.startY);
                                dts[win] = (time - state.startTime) / 1000.0f;

                                state.sumDx += dxs[win];
                                state.sumDy += dys[win];
                                state.sumTime = state.sumTime + dts[win];

                                // Speed is in quarter-frame widths or heights per second. Example:
                                // w=960 gives 240; sumDx 120 over sumTime 0.5 s gives
                                // (120/240)/0.5 = 1.0.
                                float speedX = (state.sumDx / (w / 4.0f)) / state.sumTime;
                                float speedY = (state.sumDy / (h / 4.0f)) / state.sumTime;
                                state.speedX = speedX;
                                state.speedY = speedY;

                                state.startX = x;
                                state.startY = y;
                                state.startTime = time;
                                state.windowIndex = (state.windowIndex + 1) % 3;
                            }

                            MosaicProgressCallback listener = state.listener;
                            if (listener != null) {
                                // The position is also in quarter-frames: startX 240 with w 960
                                // reports 1.0.
                                float eX = state.startX * 4.0f / w;
                                float eY = state.startY * 4.0f / h;
                                listener.onProgress(false, state.speedX, state.speedY, eX, eY);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends a sweep. forceStop true skips the save thread; false starts it once, unless one is
     * already running.
     */
    public final void stopCapture(boolean forceStop) {
        captureState = 0;

        FragmentPanoramaBinding binding = viewBinding;
        binding.layoutPanoCapture.panoSpeedIndicationBorder.setVisibility(View.GONE);
        binding.layoutPanoCapture.panoPanProgressBar.setIndicatorColor(accentColor);

        PanoramaState state = panoramaState;
        if (state != null) {
            // The callback is detached and the frame listener removed before the preview stops, so
            // no progress is reported after the stop.
            state.listener = null;
        }

        stopPreview();
        android.graphics.SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.setOnFrameAvailableListener(null);
        }

        if (!forceStop && !finishing) {
            PhotoTaskThread thread = new PhotoTaskThread(this, 2);
            // finishing is set before the thread starts, so a second stop cannot start a second
            // save.
            finishing = true;
            thread.start();
        }

        Handler handler = uiHandler;
        if (handler != null) {
            handler.removeMessages(5);
        }

        // The UI task and the 120 s message 5 are posted only when the activity is still live; an
        // IllegalStateException from this is printed and ignored.
        if (isAdded() && getActivity() != null) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    CollageTask uiTask = new CollageTask(activity, 18);
                    activity.runOnUiThread(uiTask);
                    Handler h = uiHandler;
                    if (h != null) {
                        h.sendEmptyMessageDelayed(5, 120000L);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stitches the mosaic and returns a SessionHolder holding JPEG bytes, a SessionHolder(6) on
     * failure, or null when createMosaic returns -2. It needs panoramaState.
     */
    public final SessionHolder encodeMosaicJpeg(boolean flag) {
        Integer status = null;
        if (panoramaState != null) {
            status = panoramaState.mosaic.createMosaic(flag);
        }

        if (status != null && status == -2) return null;

        if (status != null && status == -1) {
            return new SessionHolder(6);
        }

        PanoramaState state = panoramaState;
        byte[] data = state.mosaic.getFinalMosaicNV21();
        if (data == null) {
            return new SessionHolder(6);
        }

        // The last eight bytes hold the mosaic width and height, big-endian.
        int len = data.length;
        // The first byte of each value is not masked, so it keeps its sign; a negative result is
        // rejected by the check below. Example: 00 00 0F 00 gives 3840.
        int w1 = data[len - 8];
        int w2 = data[len - 7] & 255;
        int w3 = data[len - 6] & 255;
        int w4 = data[len - 5] & 255;

        int w = (w1 << 24) + (w2 << 16) + (w3 << 8) + w4;

        int h1 = data[len - 4];
        int h2 = data[len - 3] & 255;
        int h3 = data[len - 2] & 255;
        int h4 = data[len - 1] & 255;
        int h = (h1 << 24) + (h2 << 16) + (h3 << 8) + h4;

        if (w <= 0 || h <= 0) {
            return new SessionHolder(6);
        }

        // The buffer, including its trailing eight bytes, is wrapped with the decoded size and
        // compressed over the full width and height at quality 100.
        YuvImage yuv = new YuvImage(data, 17, w, h, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new android.graphics.Rect(0, 0, w, h), 100, out);

        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return new SessionHolder(6);
        }

        return new SessionHolder(out.toByteArray());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
