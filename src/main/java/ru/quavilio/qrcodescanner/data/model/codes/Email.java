/*
 * Turns a scanned string into an Email, or returns null when the string is empty, has neither
 * prefix or yields no address. toBarcodeText always re-encodes as MATMSG, so text read from the
 * mailto form does not round-trip to the same string. toFormattedText gives a readable multi-line
 * summary. queryParameter is package-visible and is also used by Sms for its body.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;
import app.imaging.AppUtils;

/**
 * An e-mail to write: "mailto:address?subject=...&body=..." (percent-encoded) or
 * "MATMSG:TO:address;SUB:subject;BODY:body;;". The address is required; subject and body may be
 * null.
 */
@Keep
public class Email extends QrCode {

    private static final long serialVersionUID = 1008L;
    private static final String MAILTO_PREFIX = "mailto:";
    private static final String MATMSG_PREFIX = "MATMSG:";
    private static final String TO_PREFIX = "TO:";
    private static final String SUBJECT_PREFIX = "SUB:";
    private static final String BODY_PREFIX = "BODY:";

    private final String address;
    private final String subject;
    private final String body;

    private Email(String rawValue, String address, String subject, String body) {
        super(rawValue);
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    public static Email parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        String address = null;
        String subject = null;
        String body = null;
        if (AppUtils.startsWithOptionalIgnoreCase(rawValue, MAILTO_PREFIX, true)) {
            // The split stops at the first '?', so any later '?' stays in the query. Example:
            // "mailto:x?subject=Hi%20there&body=Yo" gives address "x", subject "Hi there" and body
            // "Yo".
            String[] parts = rawValue.substring(MAILTO_PREFIX.length()).split("\\?", 2);
            address = Uri.decode(parts[0]);
            if (parts.length > 1) {
                subject = queryParameter(parts[1], "subject=");
                body = queryParameter(parts[1], "body=");
            }
        } else if (AppUtils.startsWithOptionalIgnoreCase(rawValue, MATMSG_PREFIX, true)) {
            // As in Wifi, fields end at ";" and backslash escapes are not handled.
            for (String param : rawValue.substring(MATMSG_PREFIX.length()).split(";")) {
                // Field prefixes pass the flag false, unlike the scheme prefixes. A repeated field
                // overwrites the earlier one, and unknown fields are skipped.
                if (AppUtils.startsWithOptionalIgnoreCase(param, TO_PREFIX, false)) {
                    address = param.substring(TO_PREFIX.length());
                } else if (AppUtils.startsWithOptionalIgnoreCase(param, SUBJECT_PREFIX, false)) {
                    subject = param.substring(SUBJECT_PREFIX.length());
                } else if (AppUtils.startsWithOptionalIgnoreCase(param, BODY_PREFIX, false)) {
                    body = param.substring(BODY_PREFIX.length());
                }
            }
        }
        // Catches both a missing address and an empty one, such as "mailto:?subject=x" or a MATMSG
        // with no TO field.
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        return new Email(rawValue, address, subject, body);
    }

    /**
     * The decoded value of the first "name=value" pair of a "&"-separated query whose name matches
     * in any case; null when there is none.
     */
    static String queryParameter(String query, String name) {
        for (String param : query.split("&")) {
            if (AppUtils.startsWithOptionalIgnoreCase(param, name, true)) {
                // The first match wins, so a repeated name is ignored. A name followed by nothing
                // gives an empty string, not null.
                return Uri.decode(param.substring(name.length()));
            }
        }
        return null;
    }

    public String getAddress() {
        return address;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toBarcodeText() {
        // A null subject or body is left out, but an empty one still writes its prefix. Example:
        // address "x", subject "Hi", body null gives "MATMSG:TO:x;SUB:Hi;;".
        StringBuilder builder = new StringBuilder(MATMSG_PREFIX).append(TO_PREFIX).append(address).append(';');
        if (subject != null) {
            builder.append(SUBJECT_PREFIX).append(subject).append(';');
        }
        if (body != null) {
            builder.append(BODY_PREFIX).append(body).append(';');
        }
        return builder.append(';').toString();
    }

    /**
     * The address, then the subject and the body on their own lines when not empty.
     */
    @Override
    public String toFormattedText() {
        StringBuilder builder = new StringBuilder(address);
        if (!TextUtils.isEmpty(subject)) {
            builder.append('\n').append(subject);
        }
        if (!TextUtils.isEmpty(body)) {
            builder.append('\n').append(body);
        }
        return builder.toString();
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.EMAIL;
    }
}
