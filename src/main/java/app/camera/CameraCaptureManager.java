/*
 * Holds the shared state for photo and video capture: a camera provider, the bound camera control,
 * the preview, the video use case, the running recording, zoom values and state flows the UI can
 * observe. startRecording picks a lens the provider reports and hands it to bindCamera, which
 * builds a 16:9 preview and a quality-based VideoCapture. bindCamera then posts a TaskRunnable on
 * the fragment's main executor with onResult. stopRecording plays the stop sound when enabled and
 * closes the recording. The static helpers write a bitmap as JPEG, add GPS and device EXIF tags
 * and have CameraSettings scan the file. The fields are public and set from outside, so
 * cameraSelector and fragment must be assigned before anything can be bound.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaActionSound;
import android.os.Build;
import android.util.Range;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.view.PreviewView;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayDeque;

import app.dispatch.TaskRunnable;
import controller.CameraSettings;

public final class CameraCaptureManager {
    public final CameraSettings host;
    /**
     * A single worker thread: recordings started for this manager deliver their VideoRecordEvents
     * here, so the listeners run off the main thread.
     */
    public final ExecutorService executor;
    // lensFacing is the pinch-gesture flag and flashEnabled the zoom level in tenths (see
    // PinchZoomListener kind 3).
    public final MutableStateFlow<Boolean> lensFacing = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> flashEnabled = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<String> speedLabel = StateFlowKt.MutableStateFlow("1.0x");

    /**
     * These three aliases point at the same flow objects as the fields above, so a value emitted
     * through either name is seen by collectors of both.
     */
    public final MutableStateFlow<Integer> flashState = flashEnabled;
    public final MutableStateFlow<String> speedState = speedLabel;
    public final MutableStateFlow<Boolean> lensFacingState = lensFacing;
    /**
     * 10 is only the initial capacity; ArrayDeque grows past it on demand.
     */
    public final ArrayDeque frameQueue = new ArrayDeque(10);

    public FragmentActivity fragment;
    public FragmentActivity recordingFragment;
    /**
     * startRecording calls hasCamera on this provider. While it is null, every lens counts as
     * unavailable and onResult receives false.
     */
    public ProcessCameraProvider cameraSelector;
    public CameraControl cameraControl;
    public Preview preview;
    public LifecycleCamera lifecycleCamera;
    public PreviewView previewView;
    public float zoomRatio;
    public float maxZoomRatio;
    public float minZoomRatio;
    public int recordingMode;
    public VideoCapture videoCapture;
    public MediaActionSound shutterSound;
    public Recording activeRecording;
    public ListenableFuture pendingFuture;

    public CameraCaptureManager(CameraSettings host) {
        this.host = host;
        ExecutorService single = Executors.newSingleThreadExecutor();
        this.executor = single;
        // All three zoom values start at 1.0, so min, max and current agree before any camera data
        // is read.
        this.minZoomRatio = 1.0f;
        this.maxZoomRatio = 1.0f;
        this.zoomRatio = 1.0f;
    }

    /**
     * Reopens the already written file by path, adds latitude, longitude and a UTC time-of-day
     * stamp when loc is not null, and sets Make and Model from Build. It then rewrites the tags in
     * place. Any failure is printed and swallowed, leaving the image without these tags.
     */
    public static void writeExifLocation(Location loc, File file) {
        try {
            ExifInterface exifWriter = new ExifInterface(file);
            if (loc != null) {
                exifWriter.setLatLong(loc.getLatitude(), loc.getLongitude());
                // UTC time of day, so getTime() of 12,345 ms is written as "00:00:12".
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Only the time of day is written; no GPS date tag is set.
                exifWriter.setAttribute("GPSTimeStamp", timeFormat.format(new Date(loc.getTime())));
            }
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            exifWriter.setAttribute("Model", model);
            exifWriter.setAttribute("Make", manufacturer);
            // Writes every attribute set above back into the file, so it must come after the last
            // setAttribute call.
            exifWriter.saveAttributes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure to open the file and any IOException during compress or flush are printed and end
     * the call without scanning. Other exceptions are rethrown once the stream has been closed.
     */
    public static void saveBitmap(Activity activity, Bitmap image, Location loc, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // Flushing comes before the EXIF step because writeExifLocation reopens the same
                // file by path while this stream is still open.
                out.flush();
                if (loc != null) {
                    writeExifLocation(loc, file);
                }
            } catch (Throwable t) {
                // Close the stream while keeping the original failure.
                CloseableKt.closeFinally(out, t);
                throw t;
            }
            // The stream is closed on the success path before the scan, so the scanner sees the
            // finished JPEG with its tags.
            out.close();
            CameraSettings.scanFile(activity, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The torch follows the stored video flash on the back lens; the front lens has no flash unit,
     * so there it is switched off. Nothing happens before a camera is bound.
     */
    public final void setFlashModeForLens(Boolean isFrontCamera) {
        CameraControl control = this.cameraControl;
        if (control != null) {
            // A null isFrontCamera counts as the back lens. For example, null with the torch
            // setting on turns the torch on.
            control.enableTorch(!Boolean.TRUE.equals(isFrontCamera) && this.host.isTorchEnabled());
        }
    }

    public final void stopRecording() {
        if (this.activeRecording == null) return;
        if (this.host.isShutterSoundEnabled()) {
            MediaActionSound snd = this.shutterSound;
            // 3 is MediaActionSound.STOP_VIDEO_RECORDING.
            if (snd != null) snd.play(3);
        }
        Recording ar = this.activeRecording;
        if (ar != null) {
            ar.close();
        }
        // Clearing the field at once lets startVideo begin a new recording, since it requires
        // activeRecording to be null. The Finalize event clears it again later.
        this.activeRecording = null;
    }

    /**
     * Uses the requested selector if the provider reports it. Otherwise it takes the first
     * reported one out of requested, default back and default front. An exception from hasCamera
     * counts as not available. Example: front requested on a device with only a back camera, so
     * front fails both times and DEFAULT_BACK_CAMERA is bound.
     */
    public final void startRecording(PreviewView pv, CameraSelector facing, Function1 onResult) {
        boolean isSupported;
        try {
            ProcessCameraProvider cs = this.cameraSelector;
            isSupported = cs != null && cs.hasCamera(facing);
        } catch (Exception e) {
            isSupported = false;
        }

        if (isSupported) {
            bindCamera(pv, facing, onResult);
            return;
        }

        // Fall back to the first available camera out of the requested one and the two defaults.
        CameraSelector[] availableFacings = {facing, CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA};
        List<CameraSelector> facingsToCheck = CollectionsKt.listOf(availableFacings);

        CameraSelector fallbackFacing = null;
        for (CameraSelector currentFacing : facingsToCheck) {
            boolean currentSupported;
            try {
                ProcessCameraProvider cs = this.cameraSelector;
                currentSupported = cs != null && cs.hasCamera(currentFacing);
            } catch (Exception e) {
                currentSupported = false;
            }

            if (currentSupported) {
                fallbackFacing = currentFacing;
                break;
            }
        }

        if (fallbackFacing != null) {
            bindCamera(pv, fallbackFacing, onResult);
        } else {
            // Reached when the provider is null or reports none of the three selectors; nothing is
            // bound.
            onResult.invoke(false);
        }
    }

    /**
     * Any exception, including a detached view, is printed and ends in onResult(false). onResult
     * is not called when fragment is null.
     */
    public final void bindCamera(PreviewView pv, CameraSelector resolvedFacing, Function1 onResult) {
        try {
            Preview.Builder ucb = new Preview.Builder();
            ucb.setTargetAspectRatio(androidx.camera.core.AspectRatio.RATIO_16_9);
            Preview pcamera = ucb.build();
            // The surface provider is attached through the view's message queue, on the UI thread,
            // while preview is stored immediately below.
            pv.post(() -> pcamera.setSurfaceProvider(pv.getSurfaceProvider()));

            this.preview = pcamera;
            this.previewView = pv;

            Quality quality = this.host.getVideoQuality();

            Recorder.Builder recBuilder = new Recorder.Builder();
            QualitySelector qSelector = QualitySelector.from(quality);

            // Only the quality selector is set. Frame rate, bitrate and aspect ratio keep the
            // recorder's defaults.
            recBuilder.setQualitySelector(qSelector);
            Recorder finalPlan = recBuilder.build();

            VideoCapture vc = VideoCapture.withOutput(finalPlan);
            // The rotation comes from the preview's display, so the recording starts in the
            // orientation the screen has at bind time.
            vc.setTargetRotation(pv.getDisplay().getRotation());

            this.videoCapture = vc;

            Context ctx = this.fragment;
            // On this early return, preview, previewView and videoCapture stay set from the steps
            // above.
            if (ctx == null) return;
            Executor main = ctx.getMainExecutor();
            // On the success path this method never calls onResult itself; the rest of the work
            // goes to the TaskRunnable with this manager, the resolved selector and onResult.
            TaskRunnable task = new TaskRunnable(this, resolvedFacing, onResult, 29);
            main.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
            onResult.invoke(false);
        }
    }
}
