/*
 * Wraps a "tel:" string and keeps the number after the prefix as text, with no check of its
 * digits.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;
import app.imaging.AppUtils;

@Keep
public class Phone extends QrCode {

    private static final long serialVersionUID = 1011L;
    private static final String PREFIX = "tel:";

    private final String phone;

    private Phone(String rawValue, String phone) {
        super(rawValue);
        this.phone = phone;
    }

    public static Phone parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        if (!AppUtils.startsWithOptionalIgnoreCase(rawValue, PREFIX, true)) {
            return null;
        }
        // Everything after the four prefix characters is kept, so "tel:" alone yields an empty
        // number rather than null.
        String phone = rawValue.substring(PREFIX.length());
        return new Phone(rawValue, phone);
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String toBarcodeText() {
        // Rebuilt with the lowercase prefix, so this can differ from getRawValue.
        return PREFIX + phone;
    }

    @Override
    public String toFormattedText() {
        return phone;
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.PHONE;
    }
}
