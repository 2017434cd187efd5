package actions;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A step of the language screen; kind 1 leaves it for the next screen. */
public final class ActivityAction implements Function0 {
    public final CameraLanguageActivity activity;
    public final int kind;

    public ActivityAction(CameraLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.startActivity(activity.getNextScreenIntent());
        activity.finish();
        return Unit.INSTANCE;
    }
}
