package app.collage;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import app.loader.CaptureResult;

import exif.ExifData;

/**
 * An image on its way through capture processing: data (an image or JPEG bytes) in format, with
 * its Exif, size, crop, rotation, sensor-to-buffer transform and the camera's capture result.
 */
public final class ProcessedImage {
    public final Object data;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final CaptureResult captureResult;

    public ProcessedImage(Object data, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix sensorToBufferTransform, CaptureResult captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}
