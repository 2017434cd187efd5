/*
 * Lazily supplies one view-model piece of the camera activity as a no-argument Kotlin function,
 * chosen by a mode fixed at construction.
 */
package app.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view-model factory, store or creation extras, chosen by mode.
 */
public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final CameraMainActivity activity;

    public ActivityStoreProvider(CameraMainActivity cameraMainActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = cameraMainActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the activity getter anew rather than caching, so mode 1 yields the
        // current store, and any value besides 0 and 1, such as 5, yields the creation extras.
        return switch (this.mode) {
            case 0 -> this.activity.getDefaultViewModelProviderFactory();
            case 1 -> this.activity.getViewModelStore();
            default -> this.activity.getDefaultViewModelCreationExtras();
        };
    }
}
