package app.camera;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaActionSound;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Environment;
import android.util.Range;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.TaskRunnable;
import app.settings.CameraSettings;

import g0.f2_2;
import g0.p1_2;

import i1.k0_2;
import i1.m0_2;
import i1.w0_2;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.flow.c0_2;
import app.flow.d0_2;

import m0.v1_2;

/**
 * Holds CameraX state for one session. Each public*State field refers to the same object as its
 * counterpart.
 */
public final class CameraController2 {
    public FragmentActivity context;
    public final CameraSettings host;
    public final c0_2 zoomLabelState;
    public final c0_2 zoomIndexState;
    public final c0_2 recordingState;
    public final c0_2 publicZoomLabelState;
    public final c0_2 publicZoomIndexState;
    public final c0_2 publicRecordingState;
    public MediaActionSound shutterSound;
    public final ExecutorService executor;
    public q0.b_2 cameraProviderFuture;
    public PreviewView previewView;
    public g0.m_2 cameraControl;
    public h1.d_2 cameraInfoProvider;
    public LifecycleCamera boundCamera;

    public w0_2 videoCapture;
    public FragmentActivity lifecycleOwner;
    public float zoomRatio = 1.0f;
    public float minZoomRatio = 1.0f;
    public float linearZoom = 1.0f;
    public final int frameRate = 30;
    public final float zoomStep = 0.2f;
    public final ek.g_2 bufferPool = new ek.g_2(10);

    public p1_2 preview;
    public m0_2 cameraProvider;
    public int counter;

    public CameraController2(CameraSettings cameraSettings) {
        this.host = cameraSettings;
        // A single-thread executor runs submitted tasks one at a time, in order.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.executor = executorService;

        this.recordingState = d0_2.a(Boolean.FALSE);
        // Index 1 pairs with the "1.0x" label, so keep the two in step.
        this.zoomIndexState = d0_2.a(1);
        this.zoomLabelState = d0_2.a("1.0x");

        this.publicRecordingState = this.recordingState;
        this.publicZoomIndexState = this.zoomIndexState;
        this.publicZoomLabelState = this.zoomLabelState;
    }

    /**
     * The controller argument is unused. "video/" matches a mime such as "video/avc", and -1 means
     * no match.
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
        // Points at DCIM/Camera in shared storage. The mkdirs result is not checked, so the
        // directory may still not exist.
        String path = a2.a_2.g(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "/Camera");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * cameraProvider holds the active recording here. Clearing it makes repeated calls do nothing.
     */
    public final void closeCamera() {
        if (this.cameraProvider != null) {
            if (host.isShutterSoundEnabled()) {
                MediaActionSound mediaActionSound = this.shutterSound;
                if (mediaActionSound != null) {
                    // 3 is MediaActionSound.STOP_VIDEO_RECORDING.
                    mediaActionSound.play(3);
                }
            }
            m0_2 recording = this.cameraProvider;
            if (recording != null) {
                recording.close();
            }
            this.cameraProvider = null;
        }
    }

    public final void bindCamera(PreviewView previewView2, g0.v_2 cameraFacing, wi.l callback) {
        this.previewView = previewView2;
        i1.j_2 videoQuality = host.getVideoQuality();
        f6.d_2 defaultFinder = k0_2.q0_3;
        f6.d_2 videoEncoderInfoFinder = k0_2.r0;
        a0.f_2 recorderBuilder = i1.f_2.a();
        a5.m_2 qualitySpec = a5.m_2.r(videoQuality);
        i1.n_2 videoSpec = (i1.n_2) recorderBuilder.Y;
        // Without a videoSpec nothing is bound, and the condition goes to jf.i_2.k.
        if (videoSpec != null) {
            int i = videoSpec.b;
            Range range = videoSpec.c;
            int i2 = videoSpec.d;
            String str = "";
            // A null bitrate range is reported as the missing " bitrate" property. Otherwise only
            // the quality is replaced, and the other spec values are kept.
            if (range == null) {
                str = "".concat(" bitrate");
            }
            if (str.isEmpty()) {
                recorderBuilder.Y = new i1.n_2(qualitySpec, i, range, i2);
                w0_2 videoCapture2 = this.videoCapture = w0_2.Q(new k0_2(recorderBuilder.B(), defaultFinder, defaultFinder, videoEncoderInfoFinder));
                try {
                    // getDisplay() returns null while the view is detached. That failure is only
                    // logged, and binding continues.
                    videoCapture2.P(previewView2.getDisplay().getRotation());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                g0.m0_2 previewBuilder = new g0.m0_2(1);
                previewBuilder.d(1);

                // A 30–30 range pins the auto-exposure target frame rate to frameRate.
                Range range2 = new Range<Integer>(Integer.valueOf(frameRate), Integer.valueOf(frameRate));
                m0.f_2 fpsOption = y.a_2.W(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
                v1_2 config = previewBuilder.Y;
                m0.w0_2 priority = m0.w0_2.ALWAYS_OVERRIDE;
                config.q(fpsOption, priority, range2);

                // Value 1 means CONTROL_MODE_AUTO, stabilization ON, EDGE_MODE_FAST and
                // NOISE_REDUCTION_MODE_FAST, each with ALWAYS_OVERRIDE.
                config.q(y.a_2.W(CaptureRequest.CONTROL_MODE), priority, 1);
                config.q(y.a_2.W(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE), priority, 1);
                config.q(y.a_2.W(CaptureRequest.EDGE_MODE), priority, 1);
                config.q(y.a_2.W(CaptureRequest.NOISE_REDUCTION_MODE), priority, 1);

                p1_2 preview2 = previewBuilder.c();
                preview2.F(previewView2.getSurfaceProvider());
                this.preview = preview2;
                Context context = this.context;
                // With no context, the preview is kept but no camera is bound.
                if (context == null) {
                    return;
                }
                // Binding continues on the main thread through TaskRunnable.
                context.getMainExecutor().execute(new TaskRunnable(this, cameraFacing, callback, 27));
                return;
            }
            jf.i_2.k("Missing required properties:".concat(str));
            return;
        }
        jf.i_2.k("Property \"videoSpec\" has not been set");
    }

    public final void updateZoomRatio() {
        g0.k_2 camera = this.boundCamera;
        if (camera != null) {
            f2_2 zoomState = (f2_2) camera.getCameraInfo().x().d();
            // Falls back to 1.0 while the zoom state has no value. zoomRatio itself is not
            // changed.
            this.linearZoom = zoomState != null ? zoomState.a() : 1.0f;
        }
    }
}
