package app.session;

import android.view.View;
import android.view.ViewGroup;

import app.activity.BaseActivity;
import app.ads.AdDisplayController;
import app.support.HostActivity;

import audio.AudioControlHelper;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback whose mode picks the body; target is what the body works on.
 * Mode 4: creates the ad controller of the host activity (target), for the activity's lazy holder.
 * Mode 9: the voice shutter (target, an AudioControlHelper) listens without Do Not Disturb access.
 * Mode 10: once consent is settled, the after-call screen (target) asks its ad controller for the
 * call-end ad in its ad container.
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
            case 4:
                return new AdDisplayController((HostActivity) target);
            case 9:
                ((AudioControlHelper) target).startListening();
                return Unit.INSTANCE;
            case 10: {
                BaseActivity activity = (BaseActivity) target;
                ViewGroup container = activity.findViewById(R.id.ad_container);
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
