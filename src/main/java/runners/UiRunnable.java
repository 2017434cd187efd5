package runners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;

/**
 * A view change posted to the UI thread; kind picks it, target is the screen and value the flag.
 * Kind 6: shows (true) or hides (false) the after-call screen's ad placeholder.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final boolean value;
    public final int kind;

    public UiRunnable(Object target, boolean value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((AfterCallActivity) target).setAdVisible(value);
                return;
            default:
                throw new IllegalStateException("UiRunnable kind " + kind);
        }
    }
}
