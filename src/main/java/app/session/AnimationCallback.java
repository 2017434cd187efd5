package app.session;

import android.view.View;
import android.view.ViewGroup;

import app.activity.BaseActivity;
import app.ads2.AdPreloader;
import app.ads2.PendingRequest;
import app.dispatch.TaskRunnable;
import app.flow2.AdState;
import app.ui3.CallbackDispatcher;
import app.ads.AdDisplayController;
import app.support.HostActivity;

import audio.AudioControlHelper;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback whose mode picks the body; target is what the body works on.
 * Mode 3: the gallery's back (after its interstitial, where one shows) closes the gallery (target), so the
 * camera screen that opened it is on top again.
 * Mode 4: creates the ad controller of the host activity (target), for the activity's lazy holder.
 * Mode 9: the voice shutter (target, an AudioControlHelper) listens without Do Not Disturb access.
 * Mode 10: once consent is settled, the after-call screen (target) hands its ad container to the call-end ad
 * preloaded while the call ended: a loaded one is shown at once, a loading one is delivered by its load
 * callbacks; with no preload the screen's ad controller loads the call-end ad itself.
 * Mode 11: the photo tab's lens flip starts: its preview (target, the tab's binding) is hidden until the
 * flip animation ends and the camera starts again on the new lens.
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
            default:
                throw new IllegalStateException("AnimationCallback mode " + mode);
        }
    }
}
