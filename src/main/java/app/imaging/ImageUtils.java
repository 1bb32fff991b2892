/*
 * Static helpers for decoding images and for walking views. Content URIs and resources are decoded
 * at a power-of-two sample size chosen from a bounds-only pass. URI images are then rotated by the
 * angle that readExifRotation reads, through rotateBitmap. Other helpers map an overflow query
 * parameter to an OverflowPosition, attach suppressed exceptions across API levels, keep a
 * ReleasableView in a ViewTagPool view tag, register coroutine completion listeners, search parent
 * views for a long-tap flag, and turn stack traces into strings.
 */
package app.imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.yandex.mobile.ads.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

import collection.ViewTagPool;
import compat.SuppressedCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import platform.ApiLevel;
import release.ReleasableView;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import scroll.OverflowPosition;
import widget.FireWidgetView;

public abstract class ImageUtils {

    /**
     * Only "ring" selects mode 1. A missing parameter, "clamp" or any other value gives mode 0.
     * For example, ?overflow=ring with position 2 and count 5 yields OverflowPosition(2, 5, 1).
     */
    public static final OverflowPosition parseOverflowMode(Uri uri, int position, int count) {
        String queryParameter = uri.getQueryParameter("overflow");
        if (queryParameter == null || Intrinsics.areEqual(queryParameter, "clamp")) {
            return new OverflowPosition(position, count, 0);
        }
        if (Intrinsics.areEqual(queryParameter, "ring")) {
            return new OverflowPosition(position, count, 1);
        }
        return new OverflowPosition(position, count, 0);
    }

    /**
     * The identity check is needed because Throwable.addSuppressed rejects self-suppression with
     * IllegalArgumentException. When ApiLevel.value is null or at least 19, the method is called
     * directly. Below 19 the reflective Method from SuppressedCompat is invoked if it is present,
     * and otherwise nothing happens. Anything thrown, including reflection's checked exceptions,
     * is rethrown unwrapped through sneakyThrow.
     */
    public static final void addSuppressedSafe(Throwable th, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (th != exception) {
                Integer apiLevel = ApiLevel.value;
                if (apiLevel == null || apiLevel.intValue() >= 19) {
                    th.addSuppressed(exception);
                } else {
                    Method addSuppressed = SuppressedCompat.addSuppressed;
                    if (addSuppressed != null) {
                        addSuppressed.invoke(th, exception);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes in two passes over the URI. A bounds-only pass fills outWidth and outHeight, and
     * then the pixels are decoded with inSampleSize. Any Exception yields null. OutOfMemoryError
     * retries with maxWidth and maxHeight halved, recursing until a decode fits.
     */
    public static Bitmap decodeSampledBitmap(MainActivity activity, Uri uri, int maxWidth, int maxHeight) {
        InputStream stream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            stream = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(stream, null, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            if (outHeight > maxHeight || outWidth > maxWidth) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                // The sample size doubles while both halved dimensions, divided by it, still
                // exceed the limits, so it stops as soon as either side fits. For 4000x3000 with
                // limits 1000x1000 the halves are 2000x1500. Size 1 passes the test, size 2 gives
                // 1000x750 and stops, so inSampleSize is 2.
                while (halfHeight / sampleSize > maxHeight && halfWidth / sampleSize > maxWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            // The bounds pass has consumed the first stream, so it is closed and the content is
            // opened again for the pixel pass.
            stream.close();
            stream = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            // readExifRotation opens the URI again by itself. Only 90, 180 or 270 lead to a
            // rotated copy.
            int rotation = ImageUtils.readExifRotation(activity, uri);
            if (rotation > 0) {
                bitmap = ImageUtils.rotateBitmap(rotation, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            // retry with half the bounds; the open stream is closed after the retry
            return ImageUtils.decodeSampledBitmap(activity, uri, maxWidth / 2, maxHeight / 2);
        } finally {
            // Closes whichever stream the variable holds last. IOException from close is swallowed
            // so it cannot replace the method's result.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Uses the same two-pass sampling as decodeSampledBitmap, but reads a resource id and applies
     * no EXIF rotation. OutOfMemoryError retries with halved limits, and any Exception returns
     * null.
     */
    public static Bitmap decodeSampledResource(Resources resources, int resId, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeResource(resources, resId, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            if (outHeight > maxHeight || outWidth > maxWidth) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                while (halfHeight / sampleSize > maxHeight && halfWidth / sampleSize > maxWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeResource(resources, resId, options);
        }
        catch (OutOfMemoryError e) {
            return ImageUtils.decodeSampledResource(resources, resId, maxWidth / 2, maxHeight / 2);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the view itself when it already is a ReleasableView. Otherwise it keeps a
     * ViewTagPool in the view's div_releasable_list tag, creating and storing the pool if the tag
     * is absent or of another type. It then stores a FireWidgetView under key 0 of that pool when
     * nothing releasable is found there.
     */
    public static final ReleasableView getOrCreateReleasable(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view instanceof ReleasableView) {
            return (ReleasableView) view;
        }

        Object tag = view.getTag(R.id.div_releasable_list);
        ViewTagPool pool = tag instanceof ViewTagPool ? (ViewTagPool) tag : null;
        if (pool == null) {
            pool = new ViewTagPool();
            view.setTag(R.id.div_releasable_list, pool);
        }

        Object stored = pool.get(0, null);
        ReleasableView releasable = stored instanceof ReleasableView ? (ReleasableView) stored : null;
        if (releasable == null) {
            releasable = new FireWidgetView();
            pool.put(0, releasable);
        }

        return releasable;
    }

    public static DisposableHandle invokeWithDefaults(Job work, boolean onCancelling, Function1<? super Throwable, Unit> listener, int mask) {
        // Bit 1 of mask forces onCancelling to false and bit 2 sets immediately. work must be a
        // JobSupport, or the cast throws.
        boolean cancelling = (mask & 1) != 0 ? false : onCancelling;
        boolean immediately = (mask & 2) != 0;
        return ((JobSupport) work).invokeOnCompletion(cancelling, immediately, listener);
    }

    /**
     * Walks up the parent chain. It returns true at the first ViewGroup ancestor whose
     * div_penetrating_longtap_tag holds Boolean true. It returns false once a parent is not a
     * ViewGroup, which includes the null parent above the root. A missing or non-Boolean tag
     * counts as false and the search moves one level up.
     */
    public static final boolean isPenetratingLongTap(View view) {
        ViewParent parent = view.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup == null) {
            return false;
        }

        boolean penetrating = false;
        Object tag = parentGroup.getTag(R.id.div_penetrating_longtap_tag);
        Boolean tagValue = tag instanceof Boolean ? ((Boolean) tag) : null;
        if (tagValue != null) {
            penetrating = tagValue.booleanValue();
        }

        if (penetrating) {
            return true;
        }

        return ImageUtils.isPenetratingLongTap((View) parentGroup);
    }

    /**
     * Opens its own stream for ExifInterface and maps ROTATE_90, ROTATE_180 and ROTATE_270 to
     * degrees. A null uri, any other orientation, or an IOException while opening or reading gives
     * 0. Try-with-resources closes the stream on every path.
     */
    public static int readExifRotation(MainActivity activity, Uri uri) {
        if (uri == null) {
            return 0;
        }

        try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            switch (new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    return 180;
                }
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    return 90;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    return 270;
                }
            }
        }
        catch (IOException ignored) {
        }

        return 0;
    }

    /**
     * The copy is filtered. If createBitmap runs out of memory or returns null, the input bitmap
     * is returned unrotated, so a non-null input never yields null.
     */
    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        Bitmap rotated;
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees);
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        catch (OutOfMemoryError e) {
            rotated = null;
        }

        if (rotated == null) {
            rotated = bitmap;
        }

        return rotated;
    }

    /**
     * printStackTrace writes the trace, with causes and suppressed exceptions, into the
     * StringWriter. The flush makes sure PrintWriter has passed everything on before toString
     * reads it.
     */
    public static final String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String s = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(s, "sw.toString()");
        return s;
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves without a throws clause
        // at the call site. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
