/*
 * Reads a "geo:" string into latitude and longitude and writes it back; parse returns null for any
 * input it can't read.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Locale;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;
import app.imaging.AppUtils;

@Keep
public class GeoPoint extends QrCode {

    private static final long serialVersionUID = 1010L;
    private static final String PREFIX = "geo:";
    private static final String SEPARATOR = ",";

    private final double latitude;
    private final double longitude;

    private GeoPoint(String rawValue, double latitude, double longitude) {
        super(rawValue);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static GeoPoint parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        if (!AppUtils.startsWithOptionalIgnoreCase(rawValue, PREFIX, true)) {
            return null;
        }
        // Only the first two comma pieces are read, so "geo:55.75,37.62,100" drops the 100.
        String[] elements = rawValue.substring(PREFIX.length()).split(SEPARATOR);

        // Too few pieces or a non-number throws, and either failure gives null.
        try {
            double latitude = Double.parseDouble(elements[0]);
            double longitude = Double.parseDouble(elements[1]);
            return new GeoPoint(rawValue, latitude, longitude);
        } catch (Exception e) {
            return null;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toBarcodeText() {
        // Double.toString builds the text, so it may differ from the raw value.
        return PREFIX + latitude + SEPARATOR + longitude;
    }

    @Override
    public String toFormattedText() {
        // Two decimals in the device locale: 55.7558 shows as "55.76", or "55,76" where the comma
        // is the decimal mark.
        return String.format(Locale.getDefault(), "%.2f\n%.2f", latitude, longitude);
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.GEO_POINT;
    }
}
