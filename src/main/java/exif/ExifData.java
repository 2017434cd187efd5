package exif;

import androidx.exifinterface.media.ExifInterface;

import exifio.ExifWriter;

/** The Exif data that travels with a captured image. */
public final class ExifData {
    public final ExifInterface exif;

    public ExifData(ExifWriter writer) {
        this.exif = writer.exif;
    }
}
