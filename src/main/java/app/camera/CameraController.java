/*
 * Builds the CameraX use cases for one photo screen and exposes zoom, pinch and label state as
 * flows for the UI. initCamera is the entry point. It runs startCamera at once when the provider
 * is already held, or defers it through StartCameraTask until the provider future completes.
 * startCamera builds the preview, an image capture configured from stored flash, size and quality
 * preferences, and a frame analysis, then posts a DispatchTask to the host activity's main
 * executor. Later flash, focus and zoom calls act on imageCapture and cameraControl, and skip
 * either one while it is null.
 */
package app.camera;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import app.analysis.FrameAnalyzer;
import app.ui3.CallbackDispatcher;
import app.ui2.AppConstants;
import app.launch.StartCameraTask;
import app.logging.Logger2;
import app.camera.types.FlashMode;
import controller.CameraSettings;
import app.ads2.DispatchTask;
import app.util.PreferenceStore;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model.CameraRadioItems;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraController {
    /**
     * Preference store read for the image quality and HDR keys.
     */
    public final PreferenceStore settings;
    /**
     * Host settings object that supplies the flash mode, photo size, timers and its own preference
     * store.
     */
    public final CameraSettings cameraHost;
    public boolean initialized;
    /**
     * Camera read for exposure state and zoom state; null until something assigns it.
     */
    public LifecycleCamera camera;
    /**
     * Fragment activity recorded by setFragment before the StartCameraTask listener is queued.
     */
    public FragmentActivity pendingFragment;
    /**
     * Its main executor runs the deferred start tasks and the DispatchTask. While it is null,
     * initCamera, requestPermission and the listener step of setFragment do nothing, startCamera
     * builds its use cases but hands none of them on, and isHdrEnabled returns false.
     */
    public FragmentActivity hostActivity;
    public GPUImage orientationListener;
    /**
     * Future for the process camera provider; initCamera and setFragment attach listeners to it
     * and queue nothing when it is null.
     */
    public ListenableFuture cameraProviderFuture;
    /**
     * Whether this is set decides if initCamera starts immediately or waits on the future.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Control used for zoom, torch and focus; every caller checks it for null first.
     */
    public CameraControl cameraControl;
    public int retryCount;
    /**
     * Replaced on each startCamera call; setFlashMode later changes its flash mode in place.
     */
    public ImageCapture imageCapture;
    public Preview preview;
    /**
     * CameraRadioItems list; the item at the stored index gives the JPEG quality through getValue.
     */
    public final ArrayList qualityOptions;
    /**
     * Zoom offset above 1x, kept by PinchZoomListener and overwritten by setZoomRatio. Its
     * starting 1.0 is read by the pinch code as offset 1.0, that is ratio 2.0.
     */
    public float zoomRatio;
    /**
     * Upper bound for zoomRatio, written by PinchZoomListener as maximum ratio minus one, or 1.0
     * when no zoom state is available.
     */
    public float maxZoomRatio;
    public float currentZoomRatio;
    public final ArrayDeque pendingEvents;
    /**
     * PinchZoomListener writes the offset times ten, truncated to an int; setZoomRatio writes its
     * argument unscaled.
     */
    public final MutableStateFlow<Integer> zoomLevelState;
    /**
     * Same flow object as zoomLevelState, not a copy, so its observers see every write to the
     * state.
     */
    public final MutableStateFlow<Integer> zoomLevelFlow;
    /**
     * PinchZoomListener sets this true while a pinch is scaling and false in onScaleEnd;
     * setFlashMode's torch call never writes it.
     */
    public final MutableStateFlow<Boolean> torchState;
    public final MutableStateFlow<Boolean> torchFlow;
    /**
     * Label text such as "2.5x", written by setZoomLabel and by PinchZoomListener with one
     * decimal.
     */
    public final MutableStateFlow<String> zoomLabelState;
    public final MutableStateFlow<String> zoomLabelFlow;
    // One analyzer thread for all controllers: the screens build a new controller on every resume.
    private static final ExecutorService ANALYZER_EXECUTOR = Executors.newSingleThreadExecutor();
    {
        // The instance initializer runs before the constructor body, so every flow and default
        // exists before settings and cameraHost are assigned.
        zoomRatio = 1.0F;
        maxZoomRatio = 1.0F;
        currentZoomRatio = 1.0F;
        zoomLevelState = StateFlowKt.MutableStateFlow(1);
        zoomLevelFlow = zoomLevelState;
        torchState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        torchFlow = torchState;
        zoomLabelState = StateFlowKt.MutableStateFlow("1.0x");
        zoomLabelFlow = zoomLabelState;
        // The quality list is fetched once per controller and reused by each startCamera call.
        qualityOptions = AppConstants.getCameraQualities();
        this.pendingEvents = new ArrayDeque(10);
    }

    public CameraController(PreferenceStore store, CameraSettings host) {
        this.settings = store;
        this.cameraHost = host;
    }

    /**
     * Returns null when no camera is held or it has no camera info, so callers must check before
     * reading exposure values.
     */
    public final ExposureState getCameraState() {
        androidx.camera.core.CameraInfo info;
        Camera use = this.camera;
        ExposureState state = null;
        if (use != null && (info = use.getCameraInfo()) != null) {
            state = info.getExposureState();
        }
        return state;
    }

    /**
     * The capture flash mode follows the argument's ordinal. The torch follows
     * cameraHost.getFlashMode() instead of the argument, and is on only when that equals TORCH. An
     * ordinal past 3 logs through Logger2.unreachable and returns before the torch is touched.
     */
    public final void setFlashMode(FlashMode flashMode) {
        ImageCapture ic = this.imageCapture;
        if (ic != null) {
            // AUTO -> 0 (FLASH_MODE_AUTO), the two on modes -> 1 (FLASH_MODE_ON), OFF -> 2
            // (FLASH_MODE_OFF)
            int ordinal = flashMode.ordinal();
            int flash;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        Logger2.unreachable();
                        return;
                    }
                    flash = 2;
                } else {
                    flash = 1;
                }
            } else {
                flash = 0;
            }

            ic.setFlashMode(flash);
        }

        CameraControl camera = this.cameraControl;
        if (camera != null) {
            boolean mode = (cameraHost.getFlashMode() == FlashMode.TORCH);
            camera.enableTorch(mode);
        }
    }

    /**
     * Records the fragment. When a provider future exists and hostActivity is set, it also queues
     * a StartCameraTask in mode 0 with no preview arguments. That task runs on the main thread
     * once the future completes, or promptly if it already has.
     */
    public final void setFragment(FragmentActivity frag) {
        this.pendingFragment = frag;
        ListenableFuture future = this.cameraProviderFuture;
        if (future != null) {
            Runnable r = new StartCameraTask(this, null, null, null, null, 0);
            Context activity = this.hostActivity;
            if (activity != null) {
                future.addListener(r, activity.getMainExecutor());
            }
        }
    }

    /**
     * Rebuilds the preview, capture and analysis use cases on every call and replaces the preview
     * and imageCapture fields. FILL_CENTER crops the image to fill the view, and COMPATIBLE
     * selects a TextureView-backed preview. If the stored flash ordinal is out of range, the
     * method returns after only the preview has been set.
     */
    public final void startCamera(Context context, PreviewView preview, CameraSelector lens, Function0 callback) {
        String mode;
        preview.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);

        Preview.Builder builder = new Preview.Builder();
        Preview p = builder.build();
        p.setSurfaceProvider(preview.getSurfaceProvider());
        this.preview = p;

        ImageCapture.Builder mbuilder = new ImageCapture.Builder();
        // The flash type comes from the host's own preference store, defaults to "OFF", and maps
        // to a CameraX constant by the same ordinal rule as setFlashMode.
        mode = ((PreferenceStore) cameraHost.preferenceStore).prefs.getString("HD_CAMERA_PHOTO_FLASH_TYPE", "OFF");
        FlashMode flashMode = FlashMode.valueOf((mode == null) ? "" : mode);
        int ordinal = flashMode.ordinal();
        int flash;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    Logger2.unreachable();
                    return;
                }
                flash = 2;
            } else {
                flash = 1;
            }
        } else {
            flash = 0;
        }
        mbuilder.setFlashMode(flash);
        mbuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);

        // A target resolution is requested only when the host supplies a photo size; otherwise
        // CameraX picks one.
        Size previewSize = cameraHost.getPhotoSize();
        if (previewSize != null) {
            mbuilder.setTargetResolution(previewSize);
        }

        // Out-of-range stored indexes fall back to the first or last quality option
        ArrayList qualities = this.qualityOptions;
        String qualityKey = context.getString(R.string.camera_image_quality_preference);
        PreferenceStore stor = this.settings;
        // The stored index defaults to 2, the third option. For example, with four options a
        // stored 7 selects the last option and -1 selects the first.
        int index = stor.prefs.getInt(qualityKey, 2);
        int quality;
        if (index < 0) {
            quality = ((CameraRadioItems) qualities.get(0)).getValue();
        } else if (index >= qualities.size()) {
            quality = ((CameraRadioItems) CollectionsKt.last(qualities)).getValue();
        } else {
            quality = ((CameraRadioItems) qualities.get(index)).getValue();
        }

        // Must lie in 1..100; the builder checks it.
        mbuilder.setJpegQuality(quality);

        ImageCapture capture = mbuilder.build();
        this.imageCapture = capture;

        FrameAnalyzer frar = new FrameAnalyzer(new CallbackDispatcher(this, 14), 4);
        ImageAnalysis.Builder b2 = new ImageAnalysis.Builder();
        // Keep-only-latest drops frames that arrive while the analyzer is still busy, so analysis
        // never builds a backlog.
        b2.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
        ImageAnalysis ba = b2.build();
        // The analyzer runs on the one shared single-thread executor.
        ba.setAnalyzer(ANALYZER_EXECUTOR, frar);

        // The lens selector, the analysis use case and the caller's callback go to a DispatchTask
        // on the main executor.
        Context activity = this.hostActivity;
        if (activity != null) {
            Executor executor = activity.getMainExecutor();
            DispatchTask job = new DispatchTask(this, lens, ba, callback, 2);
            executor.execute(job);
        }
    }

    /**
     * currentZoomRatio stores the camera's maximum zoom ratio and falls back to 1.0 when no zoom
     * value exists.
     * zoomRatio, by contrast, is kept by onScale as an offset above 1x.
     */
    public final void syncZoomRatio() {
        Camera use = this.camera;
        if (use != null) {
            // getValue can still be null before the zoom LiveData first emits, which is why the
            // ratio falls back to 1.0.
            LiveData zoom = use.getCameraInfo().getZoomState();
            ZoomState state = (ZoomState) zoom.getValue();
            float ratio = state != null ? state.getMaxZoomRatio() : 1.0F;
            this.currentZoomRatio = ratio;
        }
    }

    /**
     * Passes a SaveCollagePhotoAction built from the arguments to cameraHost.startTimer. Only kind
     * 1 also registers an InvokeAction that wraps the same action as the timer callback.
     */
    public final void requestPermission(int kind, Context context, Function0 action) {
        FragmentActivity activity = this.hostActivity;
        if (activity != null) {
            SaveCollagePhotoAction a = new SaveCollagePhotoAction(this, activity, kind, context, action);
            cameraHost.startTimer(activity, a);
            if (kind == 1) {
                cameraHost.setTimerCallback(new InvokeAction(action, 1));
            }
        }
    }

    /**
     * Starts at once when the provider is held. Otherwise it queues a StartCameraTask in mode 1,
     * carrying all four arguments, until the provider future completes. With no future or no host
     * activity, the call does nothing.
     */
    public final void initCamera(Context context, PreviewView preview, CameraSelector lens, Function0 callback) {
        if (this.cameraProvider == null) {
            ListenableFuture future = this.cameraProviderFuture;
            if (future != null) {
                StartCameraTask a = new StartCameraTask(this, context, preview, lens, callback, 1);
                Context activity = this.hostActivity;
                if (activity != null) {
                    future.addListener(a, activity.getMainExecutor());
                }
            }
        } else {
            this.startCamera(context, preview, lens, callback);
        }
    }

    /**
     * Writes the integer both to zoomRatio, the offset that pinch multiplies, and to the level
     * flow.
     */
    public final void setZoomRatio(int zoom) {
        this.zoomRatio = zoom;
        this.zoomLevelState.setValue(zoom);
    }

    public final void setZoomLabel(String label) {
        this.zoomLabelState.setValue(label);
    }

    /**
     * Reads the HDR flag from settings under a string-resource key, defaulting to false.
     */
    public final boolean isHdrEnabled() {
        Context activity = this.hostActivity;
        if (activity == null) {
            return false;
        } else {
            String key = activity.getString(R.string.camera_HDR_preference);
            PreferenceStore store = this.settings;
            return store.prefs.getBoolean(key, false);
        }
    }

    /**
     * x and y are view coordinates, which the PreviewView factory maps into the camera's metering
     * space. The focus region auto-cancels after 3000 ms, returning the camera to its default
     * focus and metering. The action is built even when cameraControl is null, and is then
     * dropped.
     */
    public final void focusOnPoint(float x, float y, PreviewView view) {
        MeteringPointFactory factory = view.getMeteringPointFactory();
        MeteringPoint point = factory.createPoint(x, y);
        FocusMeteringAction.Builder meterin = new FocusMeteringAction.Builder(point);
        meterin.setAutoCancelDuration(3000L, TimeUnit.MILLISECONDS);
        FocusMeteringAction action = meterin.build();
        CameraControl camera = this.cameraControl;
        if (camera != null) {
            camera.startFocusAndMetering(action);
        }
    }
}
