/*
 * Parses the two SMS forms into a number and a message, returning null for an empty string or any
 * other prefix. Whatever form was read, toBarcodeText writes the SMSTO form, and toFormattedText
 * adds the message on a second line only when there is one.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;
import app.imaging.AppUtils;

/**
 * A text message to send: "SMSTO:number:message" or "sms:number?body=message" (percent-encoded).
 * Number and message may be empty but are never null.
 */
@Keep
public class Sms extends QrCode {

    private static final long serialVersionUID = 1009L;
    private static final String SMSTO_PREFIX = "SMSTO:";
    private static final String SMS_PREFIX = "sms:";

    private final String phone;
    private final String message;

    private Sms(String rawValue, String phone, String message) {
        super(rawValue);
        this.phone = phone;
        this.message = message;
    }

    public static Sms parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        String phone;
        String message = null;
        if (AppUtils.startsWithOptionalIgnoreCase(rawValue, SMSTO_PREFIX, true)) {
            // The number ends at the first ":", so the message may contain more of them.
            String[] parts = rawValue.substring(SMSTO_PREFIX.length()).split(":", 2);
            phone = parts[0];
            if (parts.length > 1) {
                message = parts[1];
            }
        } else if (AppUtils.startsWithOptionalIgnoreCase(rawValue, SMS_PREFIX, true)) {
            String[] parts = rawValue.substring(SMS_PREFIX.length()).split("\\?", 2);
            // Only this form percent-decodes, and its body comes from Email.queryParameter.
            // Example: "sms:123?body=hi%20x" gives phone "123" and message "hi x", which
            // toBarcodeText writes back as "SMSTO:123:hi x".
            phone = Uri.decode(parts[0]);
            if (parts.length > 1) {
                message = Email.queryParameter(parts[1], "body=");
            }
        } else {
            return null;
        }
        // Replacing null with an empty string keeps message non-null for message.isEmpty() and the
        // barcode text. Example: "SMSTO:123" gives message "" and barcode text "SMSTO:123:".
        return new Sms(rawValue, phone, message == null ? "" : message);
    }

    public String getPhone() {
        return phone;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toBarcodeText() {
        return SMSTO_PREFIX + phone + ":" + message;
    }

    @Override
    public String toFormattedText() {
        return message.isEmpty() ? phone : phone + "\n" + message;
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.SMS;
    }
}
