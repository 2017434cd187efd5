/*
 * Makes ImageDecoder treat an incomplete image as a failure by declining every partial result.
 */
package app.imagedecode;

import android.graphics.ImageDecoder;

public final class NoPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
