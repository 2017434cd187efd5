/*
 * Performs the one-time component setup of the screen that owns this listener. It picks the
 * screen's class by selector and casts activity to it, so a selector that does not match the
 * activity's class throws ClassCastException. Every branch sets the screen's flag before calling
 * generatedComponent, so a later call for the same activity does nothing, even if the first
 * generatedComponent call threw. The camera screen keeps that flag in componentInitialized, and
 * each other screen keeps it in injected.
 */
package app.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.listeners.CameraMainEntryPoint;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.CropActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

/**
 * Hilt injection hook of the camera (selector 1), gallery and editor screens, added in each screen's constructor so it
 * runs when the context becomes available in super.onCreate. The selector picks the screen; each
 * screen is injected once: its activity component is created. The screens have no injected
 * fields.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    /**
     * 1 camera, 2 gallery viewer, 3 image editor, 4 video editor, 5 brightness, 6 crop, 7 filter,
     * 8 sticker, 9 video cut; every other value means video rotate.
     */
    public final int selector;

    public ContextAvailableListener(Object activity, int selector) {
        // Stored as given; the cast to the screen's class happens only when the context becomes
        // available, so a mismatch shows up then and not at construction.
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context passed in is not read; only the activity's flag and component matter.
        switch (this.selector) {
            case 1: {
                CameraMainActivity a = (CameraMainActivity) this.activity;
                // The flag limits setup to once per activity instance: the first callback creates
                // the component, and any repeat returns at once.
                if (!a.componentInitialized) {
                    a.componentInitialized = true;
                    a.generatedComponent();
                }
                return;
            }
            // Cases 2 to 9 follow the same pattern as case 1 and differ only in the class cast to
            // and in the flag being named injected.
            case 2: {
                GalleryViewActivity a = (GalleryViewActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 3: {
                ImageEditActivity a = (ImageEditActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 4: {
                VideoEditActivity a = (VideoEditActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 5: {
                BrightnessActivity a = (BrightnessActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 6: {
                CropActivity a = (CropActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 7: {
                FilterActivity a = (FilterActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 8: {
                StickerActivity a = (StickerActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 9: {
                VideoCutActivity a = (VideoCutActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            // The default branch takes selector 10 and also any unlisted value, such as 0 or a
            // negative one, and casts all of them to VideoRotateActivity.
            default: {
                VideoRotateActivity a = (VideoRotateActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
        }
    }
}
