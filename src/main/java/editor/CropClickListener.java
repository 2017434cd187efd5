package editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import app.crop.AspectRatio;
import app.crop.CropImageController;
import app.crop.FreeForm;
import app.crop2.CropState;
import app.crop2.KeylineState;
import app.ui3.CallbackDispatcher;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.CropActivity;

import data.BitmapHolder;

/**
 * One click listener serves the crop screen's buttons. Index 0 picks free-form cropping, 1 to 9,
 * 15 and 16 pick a fixed ratio (width over height), 10 and 11 flip the image horizontally and
 * vertically, 12 turns it a quarter clockwise, 13 cancels and any other index crops and saves.
 */
public final class CropClickListener implements View.OnClickListener {

    public final CropActivity activity;
    public final int index;

    public CropClickListener(CropActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CropActivity cropActivity = this.activity;
        switch (this.index) {
            case 0:
                cropActivity.selectRatio(0);
                cropActivity.applyCropRect(FreeForm.instance);
                return;
            case 15:
                cropActivity.selectRatio(1);
                cropActivity.applyCropRect(new AspectRatio(1f));
                return;
            case 16:
                cropActivity.selectRatio(2);
                cropActivity.applyCropRect(new AspectRatio(4f / 3f));
                return;
            case 1:
                cropActivity.selectRatio(3);
                cropActivity.applyCropRect(new AspectRatio(3f / 4f));
                return;
            case 2:
                cropActivity.selectRatio(4);
                cropActivity.applyCropRect(new AspectRatio(16f / 9f));
                return;
            case 3:
                cropActivity.selectRatio(5);
                cropActivity.applyCropRect(new AspectRatio(9f / 16f));
                return;
            case 4:
                cropActivity.selectRatio(6);
                cropActivity.applyCropRect(new AspectRatio(2f / 3f));
                return;
            case 5:
                cropActivity.selectRatio(7);
                cropActivity.applyCropRect(new AspectRatio(5f / 4f));
                return;
            case 6:
                cropActivity.selectRatio(8);
                cropActivity.applyCropRect(new AspectRatio(4f / 5f));
                return;
            case 7:
                cropActivity.selectRatio(9);
                cropActivity.applyCropRect(new AspectRatio(2f));
                return;
            case 8:
                // A4 paper, 210 x 297 mm.
                cropActivity.selectRatio(10);
                cropActivity.applyCropRect(new AspectRatio(210f / 297f));
                return;
            case 9:
                // A5 paper, 148 x 210 mm.
                cropActivity.selectRatio(11);
                cropActivity.applyCropRect(new AspectRatio(148f / 210f));
                return;
            case 10: {
                Matrix matrix = new Matrix();
                matrix.postScale(-1f, 1f);
                transform(cropActivity, matrix);
                return;
            }
            case 11: {
                Matrix matrix = new Matrix();
                matrix.postScale(1f, -1f);
                transform(cropActivity, matrix);
                return;
            }
            case 12: {
                Matrix matrix = new Matrix();
                matrix.postRotate(90f);
                transform(cropActivity, matrix);
                return;
            }
            case 13:
                // 0 is RESULT_CANCELED: the editor keeps its bitmap.
                cropActivity.setResult(0);
                cropActivity.finish();
                return;
            default: {
                CropImageController controller = cropActivity.cropController;
                if (controller != null) {
                    // The crop is handed over through the static holder before RESULT_OK (-1).
                    BitmapHolder.bitmap = controller.cropBitmap();
                    cropActivity.setResult(-1);
                }
                cropActivity.finish();
                return;
            }
        }
    }

    /**
     * Redraws the image on the crop canvas through the matrix. The crop engine then lays the new
     * image out on the same canvas with a fresh crop rectangle for the current shape.
     */
    private static void transform(CropActivity cropActivity, Matrix matrix) {
        CropImageController controller = cropActivity.cropController;
        if (controller == null) {
            return;
        }
        KeylineState engine = controller.engine;
        CropState state = (CropState) engine.startPositions;
        Bitmap bitmap = state.bitmap;
        Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        engine.updateCanvasSize(state.canvasSize, transformed);
        CallbackDispatcher listener = controller.onChange;
        if (listener != null) {
            listener.invoke((CropState) engine.startPositions);
        }
    }
}
