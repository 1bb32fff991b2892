/*
 * Saves a bitmap as a PNG and reports the outcome as a boolean instead of throwing. Both branches
 * only produce an OutputStream, which one try-with-resources block then compresses into and
 * closes. Every failure, from a null URI or a folder that cannot be made to any exception, comes
 * back as false.
 */
package app.codec;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes a bitmap as a PNG into the device's pictures: through MediaStore from Android 10, into
 * the public Pictures folder before that.
 */
public final class ImageSaver {
    public static boolean saveImage(Context context, Bitmap bitmap) {
        // The millisecond timestamp keeps file names apart, except for two saves in the same
        // millisecond.
        String name = "qr_code_" + System.currentTimeMillis() + ".png";
        try {
            OutputStream stream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                stream = resolver.openOutputStream(uri);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // exists is checked first because mkdirs returns false for a folder that is
                // already there, which would otherwise count as a failure.
                if (!dir.exists() && !dir.mkdirs()) {
                    return false;
                }
                stream = new FileOutputStream(new File(dir, name));
            }
            try (OutputStream out = stream) {
                // PNG is lossless, so the quality of 100 is ignored. A null stream from
                // openOutputStream gives false, and try-with-resources skips closing a null
                // resource.
                return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            return false;
        }
    }
}
