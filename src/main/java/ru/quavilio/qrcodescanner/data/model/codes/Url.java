/*
 * Accepts a scanned string as a link only when the whole string matches FORMAT and otherwise
 * returns null. The stored url is the raw value unchanged, and both text forms return it.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.regex.Pattern;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;

/**
 * A web link: "http://" or "https://" in any case, followed by at least one character and no
 * whitespace.
 */
@Keep
public class Url extends QrCode {

    private static final long serialVersionUID = 1001L;
    private static final Pattern FORMAT = Pattern.compile("(?i)https?://\\S+");

    private final String url;

    private Url(String rawValue, String url) {
        super(rawValue);
        this.url = url;
    }

    public static Url parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue) || !FORMAT.matcher(rawValue).matches()) {
            return null;
        }
        return new Url(rawValue, rawValue);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toBarcodeText() {
        return url;
    }

    @Override
    public String toFormattedText() {
        return url;
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.URL;
    }
}
