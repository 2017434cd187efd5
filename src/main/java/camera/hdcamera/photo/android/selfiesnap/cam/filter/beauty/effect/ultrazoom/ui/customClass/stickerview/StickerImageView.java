/*
 * Gives a sticker an ImageView as its content and lets callers set its bitmap.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * A sticker that shows a bitmap, such as an emoji drawn into one.
 */
public final class StickerImageView extends StickerView {

    private ImageView imageView;

    public StickerImageView(Context context) {
        super(context);
    }

    @Override
    public View getMainView() {
        // StickerView's constructor calls this before this class's constructor runs; the field has
        // no initializer, so the view created here is kept.
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return imageView;
    }

    /**
     * Goes through getMainView so the same ImageView receives the bitmap.
     */
    public final void setImageBitmaps(Bitmap bitmap) {
        ((ImageView) getMainView()).setImageBitmap(bitmap);
    }
}
