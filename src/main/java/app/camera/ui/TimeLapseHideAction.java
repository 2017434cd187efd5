package app.camera.ui;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;

import callback.Action;
import result.VoidResult;

/**
 * Action holding only a time-lapse binding. Id 0 makes the brightness panel invisible but keeps
 * its space, and every other id removes the details panel with View.GONE.
 */
public final class TimeLapseHideAction implements Action {
    public final int id;
    public final FragmentHdTimeLapseBinding binding;

    public TimeLapseHideAction(FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding, int id) {
        this.id = id;
        this.binding = fragmentHdTimeLapseBinding;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.binding.cameraLayBrightnesses.setVisibility(4);
                return VoidResult.INSTANCE;
            case 1:
                this.binding.lnrTimeLapseDetails.setVisibility(8);
                return VoidResult.INSTANCE;
            case 2:
                this.binding.lnrTimeLapseDetails.setVisibility(8);
                return VoidResult.INSTANCE;
            default:
                this.binding.lnrTimeLapseDetails.setVisibility(8);
                return VoidResult.INSTANCE;
        }
    }
}
