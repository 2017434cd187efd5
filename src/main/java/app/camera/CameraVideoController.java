/*
 * Holds the state for video recording: the provider, control, preview, VideoCapture, the running
 * recording, a countdown timer, zoom values and observable flows. startRecording builds a
 * quality-based VideoCapture and a Preview that prefers 16:9, attaches the preview to the view at
 * once, then schedules a TaskRunnable on the fragment's main executor. It does not check lens
 * availability first, and it catches failures only while setting the rotation. stopRecording plays
 * the stop sound when enabled, closes the recording and cancels the timer. updateZoomRatio
 * refreshes zoom values from the bound camera.
 */
package app.camera;

import android.content.Context;
import android.media.MediaActionSound;
import android.os.CountDownTimer;
import android.util.Range;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.dispatch.TaskRunnable;
import controller.CameraSettings;

public final class CameraVideoController {
    public final CameraSettings host;
    public FragmentActivity fragment;
    public FragmentActivity recordingFragment;
    public final ExecutorService executor;
    public VideoCapture videoCapture;
    public Recording activeRecording;
    public boolean isRecording;
    public MediaActionSound shutterSound;
    public int recordingMode;
    public ProcessCameraProvider cameraSelector;
    public CameraControl camera;
    public Preview preview;
    public LifecycleCamera lifecycleCamera;
    public PreviewView previewView;
    public float minZoomRatio;
    public float maxZoomRatio;
    public float zoomRatio;
    public final MutableStateFlow<Integer> lensFacing = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Boolean> flashEnabled = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<String> speedLabel = StateFlowKt.MutableStateFlow("1.0x");
    /**
     * The camera provider future; the screen sets it when it starts the camera.
     */
    public ListenableFuture zoomState;

    public final java.util.ArrayDeque frameQueue = new java.util.ArrayDeque(10);
    public ListenableFuture pendingFuture;
    public CountDownTimer countDownTimer;

    /**
     * These three aliases point at the same flow objects as lensFacing, flashEnabled and
     * speedLabel, so emissions through either name are shared.
     */
    public final MutableStateFlow<Integer> lensFacingState = lensFacing;
    public final MutableStateFlow<Boolean> flashState = flashEnabled;
    public final MutableStateFlow<String> speedState = speedLabel;

    public CameraVideoController(CameraSettings host) {
        this.host = host;
        ExecutorService single = Executors.newSingleThreadExecutor();
        this.executor = single;
        this.minZoomRatio = 1.0f;
        this.maxZoomRatio = 1.0f;
        this.zoomRatio = 1.0f;
    }

    /**
     * Does nothing while no camera is bound. minZoomRatio is never changed here.
     */
    public final void updateZoomRatio() {
        Camera cam = this.lifecycleCamera;
        if (cam != null) {
            // The LiveData can still hold null before the camera publishes a zoom state, so both
            // fields fall back to 1.0.
            ZoomState zs = (ZoomState) cam.getCameraInfo().getZoomState().getValue();
            this.zoomRatio = zs != null ? zs.getMaxZoomRatio() : 1.0f;
            this.maxZoomRatio = zs != null ? zs.getMaxZoomRatio() : 1.0f;
        }
    }

    /**
     * Returns without scheduling the follow-up task when fragment is null.
     */
    public final void startRecording(PreviewView pv, CameraSelector facing, Function1 onResult) {
        this.previewView = pv;
        Quality quality = this.host.getVideoQuality();

        Recorder.Builder recBuilder = new Recorder.Builder();
        QualitySelector qSelector = QualitySelector.from(quality);
        // Only the quality selector is set. Frame rate, bitrate and aspect ratio keep the
        // recorder's defaults.
        recBuilder.setQualitySelector(qSelector);
        Recorder finalPlan = recBuilder.build();
        VideoCapture vc = VideoCapture.withOutput(finalPlan);
        this.videoCapture = vc;
        try {
            // A failure here, such as a null display while the view is detached, is printed, and
            // setup continues with the default target rotation.
            vc.setTargetRotation(pv.getDisplay().getRotation());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prefers 16:9 and lets CameraX pick another ratio automatically when the camera offers no
        // 16:9 size.
        ResolutionSelector imgCfg = new ResolutionSelector.Builder()
                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY).build();
        Preview.Builder ucb = new Preview.Builder();
        ucb.setResolutionSelector(imgCfg);
        Preview pcamera = ucb.build();
        // The surface provider is set directly on the calling thread, without posting to the view.
        pcamera.setSurfaceProvider(pv.getSurfaceProvider());
        this.preview = pcamera;

        Context ctx = this.fragment;
        if (ctx == null) return;
        Executor main = ctx.getMainExecutor();
        // Hands this controller, the requested selector and onResult to a TaskRunnable on the main
        // executor; onResult is not called here.
        TaskRunnable task = new TaskRunnable(this, facing, onResult, 28);
        main.execute(task);
    }

    public final void stopRecording() {
        if (this.activeRecording != null) {
            if (host.isShutterSoundEnabled()) {
                MediaActionSound snd = this.shutterSound;
                if (snd != null) snd.play(3);
            }
            Recording ar = this.activeRecording;
            if (ar != null) ar.close();
            this.activeRecording = null;

            // The timer is cancelled only when a recording was active. With no recording, the
            // method does nothing at all.
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) timer.cancel();
        }
    }
}
