package editor;

import android.graphics.Bitmap;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFilterBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;

import data.BitmapHolder;

/**
 * One click listener serves the filter screen's buttons. Index 0 cancels and any other index saves
 * the image with the filter shown in the preview.
 */
public final class FilterEditClickListener implements View.OnClickListener {

    public final FilterActivity activity;
    public final int index;

    public FilterEditClickListener(FilterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilterActivity filterActivity = this.activity;
        switch (this.index) {
            case 0:
                // 0 is RESULT_CANCELED: the editor keeps its bitmap.
                filterActivity.setResult(0);
                filterActivity.finish();
                return;
            default: {
                Bitmap source = BitmapHolder.bitmap;
                if (source != null) {
                    // Renders the full-size bitmap through the filter the preview shows.
                    Bitmap result = ((ActivityFilterBinding) filterActivity.getBinding()).gpuImageview.getGPUImage().getBitmapWithFilterApplied(source);
                    // Handed over through the static holder before RESULT_OK (-1).
                    BitmapHolder.bitmap = result;
                    filterActivity.setResult(-1);
                }
                filterActivity.finish();
                return;
            }
        }
    }
}
