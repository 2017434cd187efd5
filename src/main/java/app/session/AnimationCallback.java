package app.session;

import android.view.View;
import android.view.ViewGroup;

import app.activity.BaseActivity;
import app.ads2.AdPreloader;
import app.ads2.PendingRequest;
import app.camera.CameraCaptureManager;
import app.camera.ui.VideoCameraFragment;
import app.dispatch.TaskRunnable;
import app.flow2.AdState;
import app.ui3.CallbackDispatcher;
import app.ads.AdDisplayController;
import app.support.HostActivity;
import app.util.PresetLists;

import audio.AudioControlHelper;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;

import controller.CameraSettings;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback whose mode picks the body; target is what the body works on.
 * Mode 3: the gallery's back (after its interstitial, where one shows) closes the gallery (target), so the
 * camera screen that opened it is on top again.
 * Mode 4: creates the ad controller of the host activity (target), for the activity's lazy holder.
 * Modes 5 and 6: a countdown cancelled before a time-lapse (5) or video (6) recording started tells the
 * recording's state callback (target) that it stops, so the tab leaves its preparing state.
 * Mode 9: the voice shutter (target, an AudioControlHelper) listens without Do Not Disturb access.
 * Mode 10: once consent is settled, the after-call screen (target) hands its ad container to the call-end ad
 * preloaded while the call ended: a loaded one is shown at once, a loading one is delivered by its load
 * callbacks; with no preload the screen's ad controller loads the call-end ad itself.
 * Mode 11: the photo tab's lens flip starts: its preview (target, the tab's binding) is hidden until the
 * flip animation ends and the camera starts again on the new lens.
 * Mode 12: the video tab's brightness panel (target, the tab's binding) hides after a brightness drag.
 * Mode 13: after a tap's focus animation on the video tab (target), touch to capture starts or stops a recording.
 */
public final class AnimationCallback implements Function0<Object> {
    public final Object target;
    public final int mode;

    public AnimationCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 3:
                ((android.app.Activity) target).finish();
                return Unit.INSTANCE;
            case 4:
                return new AdDisplayController((HostActivity) target);
            case 5:
            case 6:
                ((Function1) target).invoke("HD_CAMERA_VIDEO_STOPPING");
                return Unit.INSTANCE;
            case 9:
                ((AudioControlHelper) target).startListening();
                return Unit.INSTANCE;
            case 10: {
                BaseActivity activity = (BaseActivity) target;
                ViewGroup container = activity.findViewById(R.id.ad_container);
                synchronized (AdPreloader.lock) {
                    if (AdPreloader.state == AdState.LOADED) {
                        AdPreloader.mainHandler.post(new TaskRunnable(activity, container, new CallbackDispatcher(activity, 17), 19));
                        return Unit.INSTANCE;
                    }
                    if (AdPreloader.state == AdState.LOADING) {
                        AdPreloader.pendingRequest = new PendingRequest(new WeakReference<>(activity),
                                new WeakReference<>(container), new CallbackDispatcher(activity, 17));
                        return Unit.INSTANCE;
                    }
                }
                activity.getPrefHelper().showCallEndAd(container);
                return Unit.INSTANCE;
            }
            case 11:
                ((FragmentHdPhotoBinding) target).cameraPreviewView.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            case 12:
                ((FragmentHdVideoBinding) target).cameraLayBrightnesses.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            case 13: {
                VideoCameraFragment fragment = (VideoCameraFragment) target;
                CameraSettings settings = fragment.cameraController;
                if (settings != null && settings.isTouchToCapture()) {
                    if (!PresetLists.flagOne) {
                        PresetLists.flagOne = true;
                        fragment.startVideoCapture();
                    } else {
                        PresetLists.flagOne = false;
                        CameraCaptureManager session = fragment.cameraSession;
                        if (session != null) {
                            session.stopRecording();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("AnimationCallback mode " + mode);
        }
    }
}
