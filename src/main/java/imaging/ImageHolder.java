package imaging;

import androidx.camera.core.ImageProxy;

/** An image waiting for analysis. */
public final class ImageHolder {
    public final ImageProxy image;

    public ImageHolder(ImageProxy image) {
        this.image = image;
    }
}
