/*
 * Handles the sticker screen's button clicks, one listener per button, with index choosing the
 * action. Most indices switch StickerActivity to a tab; index 2 closes the screen with result 0,
 * and index 4 renders the edited frameLayout into a new bitmap, leaves it in the static
 * BitmapHolder.bitmap field and closes with result -1. Any index outside 0 to 9 falls to the
 * default and opens tab 6.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityStickerBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;

import data.BitmapHolder;

public final class StickerClickListener implements View.OnClickListener {

    public final StickerActivity activity;
    /**
     * Index to action: 0 opens tab 7, 1 tab 8, 3 tab 0, 5 to 9 tabs 1 to 5, any other tab 6; 2
     * cancels and 4 saves.
     */
    public final int index;

    public StickerClickListener(StickerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(7);
                return;
            }
            case 1: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(8);
                return;
            }
            case 2: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                // Result 0 is Activity.RESULT_CANCELED, so the screen closes without touching
                // BitmapHolder.
                stickerActivity.setResult(0);
                this.activity.finish();
                return;
            }
            case 3: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(0);
                return;
            }
            case 4: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                // Sticker controls are hidden before capture so they are not drawn into the saved
                // image.
                StickerActivity.hideStickerControls(((ActivityStickerBinding) stickerActivity.getBinding()).frameLayout);
                ((ActivityStickerBinding) this.activity.getBinding()).frameLayout.setDrawingCacheEnabled(true);
                // Enabling the drawing cache first makes getDrawingCache build it; this copy only
                // supplies the width and height for the result.
                Bitmap cachedBitmap = Bitmap.createBitmap(((ActivityStickerBinding) this.activity.getBinding()).frameLayout.getDrawingCache());
                // A fresh ARGB_8888 bitmap, which keeps transparency, that frameLayout then draws
                // itself into.
                Bitmap resultBitmap = Bitmap.createBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                ((ActivityStickerBinding) this.activity.getBinding()).frameLayout.draw(new Canvas(resultBitmap));
                // The bitmap is stored before setResult and finish, so it is already in place when
                // the result reaches the caller.
                BitmapHolder.bitmap = resultBitmap;
                // -1 is Activity.RESULT_OK, marking that BitmapHolder.bitmap holds a new image.
                this.activity.setResult(-1);
                this.activity.finish();
                return;
            }
            case 5: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(1);
                return;
            }
            case 6: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(2);
                return;
            }
            case 7: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(3);
                return;
            }
            case 8: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(4);
                return;
            }
            case 9: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(5);
                return;
            }
            default: {
                StickerActivity stickerActivity = this.activity;
                int initialValue = StickerActivity.INITIAL_VALUE;
                stickerActivity.selectTab(6);
                return;
            }
        }
    }
}
