package app.camera;

import android.content.Context;
import android.media.MediaActionSound;
import android.os.CountDownTimer;
import android.util.Range;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import g0.f2_2;
import g0.p1_2;

import i1.k0_2;
import i1.m0_2;
import i1.w0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.flow.c0_2;
import app.flow.d0_2;

import m0.n1_2;

import app.dispatch.TaskRunnable;
import app.settings.CameraSettings;
import app.support.Logger2;

/**
 * Holds the camera, preview and recording state for one screen. The zoom values stay at 1.0 until
 * updateZoomRatio reads a bound camera.
 */
public final class CameraVideoController {
    public final CameraSettings host;
    public FragmentActivity fragment;
    public FragmentActivity recordingFragment;
    public final ExecutorService executor;
    public w0_2 videoCapture;
    public m0_2 activeRecording;
    public boolean isRecording;
    public MediaActionSound shutterSound;
    public int recordingMode;
    public h1.d_2 cameraSelector;
    public g0.m_2 camera;
    public p1_2 preview;
    public LifecycleCamera lifecycleCamera;
    public PreviewView previewView;
    public float minZoomRatio;
    public float maxZoomRatio;
    public float zoomRatio;
    public final c0_2 lensFacing = d0_2.a(1);
    public final c0_2 flashEnabled = d0_2.a(false);
    public final c0_2 speedLabel = d0_2.a("1.0x");
    public final ek.g_2 zoomState = new ek.g_2(10);

    public q0.b_2 pendingFuture;
    public CountDownTimer countDownTimer;

    /**
     * These point to the same objects as lensFacing, flashEnabled and speedLabel, so a change
     * through either name is seen through both.
     */
    public final c0_2 lensFacingState = lensFacing;
    public final c0_2 flashState = flashEnabled;
    public final c0_2 speedState = speedLabel;

    public CameraVideoController(CameraSettings host) {
        this.host = host;
        // A single thread runs recording callbacks one at a time, in the order they were
        // submitted.
        ExecutorService single = Executors.newSingleThreadExecutor();
        this.executor = single;
        this.minZoomRatio = 1.0f;
        this.maxZoomRatio = 1.0f;
        this.zoomRatio = 1.0f;
    }

    /**
     * Does nothing while no camera is bound. It falls back to 1.0 when the camera has not yet
     * published a zoom state.
     */
    public final void updateZoomRatio() {
        g0.k_2 cam = this.lifecycleCamera;
        if (cam != null) {
            f2_2 zs = (f2_2) cam.getCameraInfo().x().d();
            this.zoomRatio = zs != null ? zs.a() : 1.0f;
        }
    }

    /**
     * Returns without scheduling the follow-up task when fragment is null. When the spec or its
     * bitrate is missing, the error is only logged and onResult is never called.
     */
    public final void startRecording(PreviewView pv, g0.v_2 facing, wi.l onResult) {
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
            String missingStr = missing.toString();
            if (missingStr.isEmpty()) {
                // Only the quality selector is replaced. Frame rate, bitrate and aspect ratio are
                // carried over from the existing spec.
                recBuilder.Y = new i1.n_2(qSelector, frameRate, bitrate, aspectRatio);
                k0_2 finalPlan = new k0_2(recBuilder.B(), backup, backup, anyQuality);
                w0_2 vc = w0_2.Q(finalPlan);
                this.videoCapture = vc;
                // getDisplay() is null while the view is detached. That failure is printed and the
                // capture is kept without a target rotation.
                try {
                    vc.P(pv.getDisplay().getRotation());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                z0.a_2 imgBuilder = new z0.a_2(1);
                z0.b_2 imgCfg = new z0.b_2(imgBuilder, null);
                g0.m0_2 ucb = new g0.m0_2(1);
                ucb.Y.l(n1_2.D, imgCfg);
                p1_2 pcamera = ucb.c();
                pcamera.F(pv.getSurfaceProvider());
                this.preview = pcamera;

                // videoCapture and preview are already stored at this point, so they stay set even
                // when no task is scheduled.
                Context ctx = this.fragment;
                if (ctx == null) return;
                Executor main = ctx.getMainExecutor();
                TaskRunnable task = new TaskRunnable(this, facing, onResult, 28);
                main.execute(task);
            } else {
                Logger2.error("Missing required properties:".concat(missingStr));
            }
        } else {
            Logger2.error("Property \"videoSpec\" has not been set");
        }
    }

    public final void stopRecording() {
        if (this.activeRecording != null) {
            if (host.isShutterSoundEnabled()) {
                MediaActionSound snd = this.shutterSound;
                // 3 is MediaActionSound.STOP_VIDEO_RECORDING.
                if (snd != null) snd.play(3);
            }
            m0_2 ar = this.activeRecording;
            if (ar != null) ar.close();
            // Cleared after close so the next start sees no active recording.
            this.activeRecording = null;

            CountDownTimer timer = this.countDownTimer;
            if (timer != null) timer.cancel();
        }
    }
}
