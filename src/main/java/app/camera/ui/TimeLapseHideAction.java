/*
 * Hides parts of the time-lapse screen through its binding, with the part chosen by id. Only id 0
 * hides the brightness panel; ids 1, 2 and any other value all hide the time-lapse details.
 */
package app.camera.ui;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TimeLapseHideAction implements Function0 {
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
                // Visibility 4 is INVISIBLE, so the brightness panel keeps its space. The details
                // layout below uses 8 (GONE) and gives its space up.
                this.binding.cameraLayBrightnesses.setVisibility(4);
                return Unit.INSTANCE;
            case 1:
                this.binding.lnrTimeLapseDetails.setVisibility(8);
                return Unit.INSTANCE;
            case 2:
                this.binding.lnrTimeLapseDetails.setVisibility(8);
                return Unit.INSTANCE;
            default:
                this.binding.lnrTimeLapseDetails.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
