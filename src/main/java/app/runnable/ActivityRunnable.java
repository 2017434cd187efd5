package app.runnable;

import app.adapter.MediaAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;

import kotlin.jvm.functions.Function0;

/**
 * A posted task whose mode picks the body; target is what it works on.
 * Mode 4: the gallery resumes playback on the page shown. Mode 5: the image editor closes with
 * RESULT_OK after its photo is saved.
 * Mode 9: runs the callback target (the language screen's 5 s fallback for the queued ad step).
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public ActivityRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 4: {
                // The gallery, 100 ms after it starts: playback resumes on the page shown.
                GalleryViewActivity activity = (GalleryViewActivity) target;
                MediaAdapter adapter = activity.viewPagerAdapter;
                if (adapter != null) {
                    adapter.playVideoAt(((ActivityGalleryViewBinding) activity.getBinding()).viewpager.getCurrentItem());
                }
                return;
            }
            case 5: {
                // The image editor, once its saved photo is scanned: RESULT_OK (-1) and close.
                ImageEditActivity activity = (ImageEditActivity) target;
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 9:
                ((Function0) target).invoke();
                return;
            default:
                throw new IllegalStateException("ActivityRunnable mode " + mode);
        }
    }
}
