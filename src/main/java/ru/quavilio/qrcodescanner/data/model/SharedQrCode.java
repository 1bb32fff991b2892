/*
 * Immutable pair of an int code type and a Bitmap. equals, hashCode and toString each build the
 * two-element array inline. Two instances are equal when the class is exactly SharedQrCode, the
 * codes match and the bitmaps are equal by Bitmap.equals, since Arrays.equals calls equals on each
 * element.
 */
package ru.quavilio.qrcodescanner.data.model;

import android.graphics.Bitmap;

import java.util.Arrays;

import com.android.tools.r8.RecordTag;

public final class SharedQrCode extends RecordTag {

    private final int codeType;
    private final Bitmap image;

    public SharedQrCode(int codeType, Bitmap image) {
        this.codeType = codeType;
        this.image = image;
    }

    public int codeType() {
        return codeType;
    }

    @Override
    public final boolean equals(Object o) {
        Class c = o == null ? null : o.getClass();
        boolean z;
        // Exact class match; null or a subclass gives false.
        if (SharedQrCode.class != c) {
            z = false;
        } else {
            Object[] os = {codeType, image};
            SharedQrCode code = (SharedQrCode) o;
            // The bitmap is not compared pixel by pixel here; only Bitmap.equals decides, and two
            // null images count as equal.
            z = Arrays.equals(os, new Object[]{Integer.valueOf(code.codeType), code.image});
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses the same two values as equals, so equal instances hash alike; the array hash times
        // 31 is added to the class hash.
        int i = Arrays.hashCode(new Object[]{Integer.valueOf(codeType), image}) * 31;
        return SharedQrCode.class.hashCode() + i;
    }

    public Bitmap image() {
        return image;
    }

    @Override
    public final String toString() {
        Integer integer = codeType;
        Bitmap image = this.image;
        Object[] os = new Object[2];
        int i = 0;
        os[0] = integer;
        os[1] = image;
        String[] ss;
        // The literal is never empty, so the names "codeType" and "image" always pair with os[0]
        // and os[1].
        if ("codeType;image".length() == 0) {
            ss = new String[0];
        } else {
            ss = "codeType;image".split(";");
        }
        StringBuilder builder = new StringBuilder("SharedQrCode[");
        for (; i < ss.length; i++) {
            builder.append(ss[i]);
            builder.append("=");
            // A null image is appended as "null", for example SharedQrCode[codeType=3,
            // image=null].
            builder.append(os[i]);
            if (i != ss.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
