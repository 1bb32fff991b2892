package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for androidx.exifinterface's ExifInterface, read through the framework's.
 */
public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public int readInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
