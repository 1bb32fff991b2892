/*
 * Base for every decoded code: it holds the raw scanned string and the creation time, and
 * subclasses supply the barcode text, the display text and the code type.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import androidx.annotation.Keep;

import java.util.Objects;

import java.io.Serializable;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;

@Keep
public abstract class QrCode implements Serializable {

    private static final long serialVersionUID = 1000L;

    private final String rawValue;
    private final long timestamp;

    public QrCode(String rawValue) {
        this.rawValue = rawValue;
        // Set once here; deserialization restores the saved field instead of running this
        // constructor.
        this.timestamp = System.currentTimeMillis();
    }

    public abstract String toBarcodeText();

    public abstract String toFormattedText();

    @CodeType
    public abstract int getCodeType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QrCode) {
            QrCode qr = (QrCode) obj;
            // Only the raw value counts, so two codes with equal raw strings are equal even if
            // their times or classes differ.
            return Objects.equals(rawValue, qr.rawValue);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawValue);
    }

    public String getRawValue() {
        return rawValue;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
