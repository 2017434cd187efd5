package editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityBrighnessBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;

import data.BitmapHolder;

/**
 * One click listener serves the brightness screen's buttons. Index 0 cancels, 1 saves the
 * brightened image and any other index resets the slider to 0.
 */
public final class BrightnessClickListener implements View.OnClickListener {

    public final BrightnessActivity activity;
    public final int index;

    public BrightnessClickListener(BrightnessActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BrightnessActivity brightnessActivity = this.activity;
        ActivityBrighnessBinding binding = (ActivityBrighnessBinding) brightnessActivity.getBinding();
        switch (this.index) {
            case 0:
                // 0 is RESULT_CANCELED: the editor keeps its bitmap.
                brightnessActivity.setResult(0);
                brightnessActivity.finish();
                return;
            case 1: {
                Bitmap source = BitmapHolder.bitmap;
                if (source != null) {
                    // The same offset the preview applies: value / 500 of the 0..255 channel
                    // range, added to R, G and B.
                    float f = (binding.seekBar.getCurrentValue() / 500.0f) * 255;
                    Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                    paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 1.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, 1.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f})));
                    new Canvas(result).drawBitmap(source, 0f, 0f, paint);
                    // Handed over through the static holder before RESULT_OK (-1).
                    BitmapHolder.bitmap = result;
                    brightnessActivity.setResult(-1);
                }
                brightnessActivity.finish();
                return;
            }
            default:
                // Setting the value notifies the slider's listener, which clears the preview
                // filter and dims the compare, reset and done controls again.
                binding.seekBar.setCurrentValue(0.0f);
                return;
        }
    }
}
