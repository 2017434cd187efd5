package exifio;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** The Exif block of an encoded image, read from its bytes. */
public final class ExifWriter {
    public final ExifInterface exif;

    public ExifWriter(InputStream input) throws IOException {
        this.exif = new ExifInterface(input);
    }
}
