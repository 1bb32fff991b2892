/*
 * Keeps any non-empty string as plain text; the raw value and the text are the same string, and
 * parse returns null only for null or empty input.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;

@Keep
public class Text extends QrCode {

    private static final long serialVersionUID = 1002L;

    private final String text;

    private Text(String barcode, String text) {
        super(barcode);
        this.text = text;
    }

    public static Text parse(String barcode) {
        if (TextUtils.isEmpty(barcode)) {
            return null;
        }
        return new Text(barcode, barcode);
    }

    public String getText() {
        return text;
    }

    @Override
    public String toBarcodeText() {
        // Returns the raw value, which equals text for any Text made by parse.
        return getRawValue();
    }

    @Override
    public String toFormattedText() {
        return text;
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.TEXT;
    }
}
