/*
 * Int codes for each kind of scanned code, numbered 0 to 8; GeoPoint, Phone, Text and Wifi return
 * GEO_POINT, PHONE, TEXT and WIFI from getCodeType, and lint checks annotated ints against this
 * set.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        CodeType.URL,
        CodeType.TEXT,
        CodeType.CONTACT,
        CodeType.EMAIL,
        CodeType.SMS,
        CodeType.GEO_POINT,
        CodeType.PHONE,
        CodeType.CALENDAR,
        CodeType.WIFI,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CodeType {
    int URL = 0;
    int TEXT = 1;
    int CONTACT = 2;
    int EMAIL = 3;
    int SMS = 4;
    int GEO_POINT = 5;
    int PHONE = 6;
    int CALENDAR = 7;
    int WIFI = 8;
}
