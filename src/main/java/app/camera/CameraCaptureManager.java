package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaActionSound;
import android.os.Build;
import android.util.Range;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import g0.p1_2;

import i1.k0_2;
import i1.m0_2;
import i1.w0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.flow.c0_2;
import app.flow.d0_2;

import kotlin.collections.CollectionsKt;

import rf.t1_2;

import app.dispatch.TaskRunnable;
import app.preview.SurfaceTask;
import app.settings.CameraSettings;

/**
 * Camera, preview and recording state, plus bitmap saving. Zoom values start at 1.0.
 */
public final class CameraCaptureManager {
    public final CameraSettings host;
    public final ExecutorService executor;
    public final c0_2 lensFacing = d0_2.a(1);
    public final c0_2 flashEnabled = d0_2.a(false);
    public final c0_2 speedLabel = d0_2.a("1.0x");

    /**
     * These point to the same objects as flashEnabled, speedLabel and lensFacing, not copies.
     */
    public final c0_2 flashState = flashEnabled;
    public final c0_2 speedState = speedLabel;
    public final c0_2 lensFacingState = lensFacing;
    public final ek.g_2 frameQueue = new ek.g_2(10);

    public FragmentActivity fragment;
    public FragmentActivity recordingFragment;
    public h1.d_2 cameraSelector;
    public g0.m_2 cameraControl;
    public p1_2 preview;
    public LifecycleCamera lifecycleCamera;
    public PreviewView previewView;
    public float zoomRatio;
    public float maxZoomRatio;
    public float minZoomRatio;
    public int recordingMode;
    public w0_2 videoCapture;
    public MediaActionSound shutterSound;
    public m0_2 activeRecording;
    public q0.b_2 pendingFuture;

    public CameraCaptureManager(CameraSettings host) {
        this.host = host;
        ExecutorService single = Executors.newSingleThreadExecutor();
        this.executor = single;
        this.minZoomRatio = 1.0f;
        this.maxZoomRatio = 1.0f;
        this.zoomRatio = 1.0f;
    }

    /**
     * With a null loc only Model and Make are written. Any failure is printed and swallowed.
     */
    public static void writeExifLocation(Location loc, File file) {
        try {
            u3.g_2 exifWriter = new u3.g_2(file);
            if (loc != null) {
                exifWriter.I(loc.getLatitude(), loc.getLongitude());
                // Whole seconds since the epoch, so getTime() of 12,345 ms is written as "12".
                long seconds = loc.getTime() / 1000;
                exifWriter.H("GPSTimeStamp", String.valueOf(seconds));
            }
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            exifWriter.H("Model", model);
            exifWriter.H("Make", manufacturer);
            exifWriter.D();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveBitmap(Activity activity, Bitmap image, Location loc, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // 100 is the highest JPEG quality.
                image.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                // EXIF, including Make and Model, is written only when a location is given.
                if (loc != null) {
                    writeExifLocation(loc, file);
                }
            } catch (Throwable t) {
                // Close the stream while keeping the original failure.
                t1_2.i(out, t);
                // IOException is caught below. Runtime exceptions and errors reach the caller.
                throw t;
            }
            out.close();
            // The scan happens only after close, and it is skipped when writing fails.
            CameraSettings.scanFile(activity, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopRecording() {
        if (this.activeRecording == null) return;
        if (this.host.isShutterSoundEnabled()) {
            MediaActionSound snd = this.shutterSound;
            // 3 is MediaActionSound.STOP_VIDEO_RECORDING.
            if (snd != null) snd.play(3);
        }
        m0_2 ar = this.activeRecording;
        if (ar != null) {
            ar.close();
        }
        this.activeRecording = null;
    }

    /**
     * Binds the requested facing if the selector supports it. Otherwise it tries the fallbacks,
     * and if none is supported onResult gets false.
     */
    public final void startRecording(PreviewView pv, g0.v_2 facing, wi.l onResult) {
        boolean isSupported;
        try {
            h1.d_2 cs = this.cameraSelector;
            // A null selector or a check that throws counts as unsupported.
            isSupported = cs != null && cs.d(facing);
        } catch (Exception e) {
            isSupported = false;
        }

        if (isSupported) {
            bindCamera(pv, facing, onResult);
            return;
        }

        // Fall back to the first available camera out of the requested one and the two defaults.
        g0.v_2[] availableFacings = {facing, g0.v_2.c, g0.v_2.b};
        List<g0.v_2> facingsToCheck = CollectionsKt.listOf(availableFacings);

        g0.v_2 fallbackFacing = null;
        for (g0.v_2 currentFacing : facingsToCheck) {
            boolean currentSupported;
            try {
                h1.d_2 cs = this.cameraSelector;
                currentSupported = cs != null && cs.d(currentFacing);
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
            onResult.invoke(false);
        }
    }

    /**
     * Any exception, including a missing spec or bitrate or a detached view, is printed and ends
     * in onResult(false). onResult is not called when fragment is null.
     */
    public final void bindCamera(PreviewView pv, g0.v_2 resolvedFacing, wi.l onResult) {
        try {
            g0.m0_2 ucb = new g0.m0_2(1);
            ucb.d(1);
            p1_2 pcamera = ucb.c();
            // The preview is attached through post, so it runs on the view's thread.
            pv.post(new SurfaceTask(6, pcamera, pv));

            this.preview = pcamera;
            this.previewView = pv;

            i1.j_2 quality = this.host.getVideoSettings();
            f6.d_2 backup = k0_2.q0_3;
            f6.d_2 anyQuality = k0_2.r0;

            a0.f_2 recBuilder = i1.f_2.a();
            a5.m_2 qSelector = a5.m_2.r(quality);

            i1.n_2 currentSpec = (i1.n_2) recBuilder.Y;
            if (currentSpec != null) {
                int frameRate = currentSpec.b;
                Range<Integer> bitrate = currentSpec.c;
                int aspectRatio = currentSpec.d;

                StringBuilder missing = new StringBuilder();
                if (bitrate == null) missing.append(" bitrate");

                if (!missing.toString().isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }

                // Only the quality selector is replaced. Frame rate, bitrate and aspect ratio are
                // carried over from the existing spec.
                recBuilder.Y = new i1.n_2(qSelector, frameRate, bitrate, aspectRatio);
                k0_2 finalPlan = new k0_2(recBuilder.B(), backup, backup, anyQuality);

                w0_2 vc = w0_2.Q(finalPlan);
                vc.P(pv.getDisplay().getRotation());

                // Stored only after the rotation was set. A failure there leaves the previous
                // videoCapture in place.
                this.videoCapture = vc;

                Context ctx = this.fragment;
                // preview, previewView and videoCapture stay set even though no task runs when
                // fragment is null.
                if (ctx == null) return;
                Executor main = ctx.getMainExecutor();
                TaskRunnable task = new TaskRunnable(this, resolvedFacing, onResult, 29);
                main.execute(task);
            } else {
                throw new IllegalStateException("Property \"videoSpec\" has not been set");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onResult.invoke(false);
        }
    }
}
