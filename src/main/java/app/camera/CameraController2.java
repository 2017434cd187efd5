/*
 * Holds camera and recording state for a CameraX video screen: the preview and video-capture use
 * cases, the active Recording, zoom limits and state flows the UI can observe. bindCamera builds a
 * quality-based Recorder and a 16:9 preview tuned through Camera2 interop. It then hands the
 * lifecycle binding to a TaskRunnable on the main executor, so the context field must be set
 * first. closeCamera ends the current recording, and updateZoomRatio reads the bound camera's zoom
 * limit. findTrackIndex serves TrackMuxingTask, and zoomStep is passed to that task as its speed
 * by VideoEventListener.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaActionSound;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Environment;
import android.util.Range;

import androidx.camera.camera2.interop.Camera2Interop;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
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

import app.dispatch.TaskRunnable;
import controller.CameraSettings;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraController2 {
    public FragmentActivity context;
    public final CameraSettings host;
    public final MutableStateFlow<String> zoomLabelState;
    public final MutableStateFlow<Integer> zoomIndexState;
    public final MutableStateFlow<Boolean> recordingState;
    /**
     * The public flows are assigned the very same objects in the constructor, so a value set
     * through either name is seen through both.
     */
    public final MutableStateFlow<String> publicZoomLabelState;
    public final MutableStateFlow<Integer> publicZoomIndexState;
    public final MutableStateFlow<Boolean> publicRecordingState;
    public MediaActionSound shutterSound;
    /**
     * Single-thread executor created once per controller.
     */
    public final ExecutorService executor;
    public ListenableFuture cameraProviderFuture;
    public PreviewView previewView;
    public CameraControl cameraControl;
    public ProcessCameraProvider cameraInfoProvider;
    /**
     * Null until a camera is bound; updateZoomRatio does nothing while it is null.
     */
    public LifecycleCamera boundCamera;

    public VideoCapture videoCapture;
    public FragmentActivity lifecycleOwner;
    /**
     * All three zoom fields start at 1.0, and updateZoomRatio only ever changes maxZoomRatio.
     */
    public float zoomRatio = 1.0f;
    public float minZoomRatio = 1.0f;
    public float maxZoomRatio = 1.0f;
    /**
     * Used as both ends of the AE target FPS range in bindCamera.
     */
    public final int frameRate = 30;
    /**
     * VideoEventListener passes this value as the speed to TrackMuxingTask, where dividing
     * timestamps by 0.2 stretches them fivefold.
     */
    public final float zoomStep = 0.2f;
    public final ArrayDeque bufferPool = new ArrayDeque(10);

    public Preview preview;
    /**
     * Holds the in-progress Recording. closeCamera and the Finalize handler in VideoEventListener
     * reset it to null.
     */
    public Recording cameraProvider;
    public int counter;

    public CameraController2(CameraSettings cameraSettings) {
        this.host = cameraSettings;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.executor = executorService;

        this.recordingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Initial UI state: not recording, zoom index 1, label "1.0x".
        this.zoomIndexState = StateFlowKt.MutableStateFlow(1);
        this.zoomLabelState = StateFlowKt.MutableStateFlow("1.0x");

        this.publicRecordingState = this.recordingState;
        this.publicZoomIndexState = this.zoomIndexState;
        this.publicZoomLabelState = this.zoomLabelState;
    }

    /**
     * Scans tracks in order and returns the first whose mime type starts with the prefix, such as
     * "video/" or "audio/". Tracks without a mime are skipped, and -1 means none matched. With
     * tracks audio/mp4a-latm then video/avc, the prefix "video/" returns 1.
     */
    public static final int findTrackIndex(CameraController2 cameraController2, MediaExtractor mediaExtractor, String str) {
        int trackCount = mediaExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
            String string = trackFormat.getString("mime");
            if (string != null && string.startsWith(str)) {
                return i;
            }
        }
        return -1;
    }

    public static File getOutputDirectory() {
        // Resolves to the Camera folder under the shared DCIM directory, creating it and any
        // missing parents on first use.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final void closeCamera() {
        // Does nothing when no recording is active, so a second call has no effect.
        if (this.cameraProvider != null) {
            if (host.isShutterSoundEnabled()) {
                MediaActionSound mediaActionSound = this.shutterSound;
                if (mediaActionSound != null) {
                    mediaActionSound.play(3);
                }
            }
            Recording recording = this.cameraProvider;
            if (recording != null) {
                recording.close();
            }
            // Cleared after closing so the next call sees no recording.
            this.cameraProvider = null;
        }
    }

    /**
     * Builds the use cases and stores them on this controller; the selector and callback are only
     * passed through to the TaskRunnable that performs the binding.
     */
    public final void bindCamera(PreviewView previewView2, CameraSelector cameraFacing, Function1 callback) {
        this.previewView = previewView2;
        Quality videoQuality = host.getVideoQuality();
        Recorder.Builder recorderBuilder = new Recorder.Builder();
        QualitySelector qualitySpec = QualitySelector.from(videoQuality);
        // Only the quality is set; frame rate, bitrate and aspect ratio keep the recorder's
        // defaults.
        recorderBuilder.setQualitySelector(qualitySpec);
        VideoCapture videoCapture2 = this.videoCapture = VideoCapture.withOutput(recorderBuilder.build());
        try {
            // getDisplay() is null when the view is not attached, which throws here; the catch
            // keeps setup going with the default target rotation.
            videoCapture2.setTargetRotation(previewView2.getDisplay().getRotation());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Preview.Builder previewBuilder = new Preview.Builder();
        previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);

        // Equal lower and upper bounds fix the frame rate at 30 instead of letting auto-exposure
        // vary it.
        Range range2 = new Range<Integer>(Integer.valueOf(frameRate), Integer.valueOf(frameRate));
        // Each option is set with ALWAYS_OVERRIDE priority.
        Camera2Interop.Extender config = new Camera2Interop.Extender(previewBuilder);
        config.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range2);

        // Value 1 means CONTROL_MODE_AUTO, stabilization ON, EDGE_MODE_FAST and
        // NOISE_REDUCTION_MODE_FAST.
        config.setCaptureRequestOption(CaptureRequest.CONTROL_MODE, 1);
        config.setCaptureRequestOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
        config.setCaptureRequestOption(CaptureRequest.EDGE_MODE, 1);
        config.setCaptureRequestOption(CaptureRequest.NOISE_REDUCTION_MODE, 1);

        Preview preview2 = previewBuilder.build();
        preview2.setSurfaceProvider(previewView2.getSurfaceProvider());
        this.preview = preview2;
        Context context = this.context;
        // Without a context the preview is built and stored, but no binding task is posted, so no
        // camera is bound.
        if (context == null) {
            return;
        }
        // Binding is posted to the context's main executor rather than done inline.
        context.getMainExecutor().execute(new TaskRunnable(this, cameraFacing, callback, 27));
    }

    public final void updateZoomRatio() {
        Camera camera = this.boundCamera;
        if (camera != null) {
            // getValue() is null before the zoom LiveData has a value, and the maximum then falls
            // back to 1.0.
            ZoomState zoomState = (ZoomState) camera.getCameraInfo().getZoomState().getValue();
            this.maxZoomRatio = zoomState != null ? zoomState.getMaxZoomRatio() : 1.0f;
        }
    }
}
