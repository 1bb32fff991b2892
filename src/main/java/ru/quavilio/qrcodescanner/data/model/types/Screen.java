/*
 * Int values for the app's screens, numbered 0 to 13, with NONE as -1 outside that range. The
 * create screens run in the same order as CodeType, each 5 higher: CREATE_CODE_URL is 5 for URL 0,
 * and CREATE_CODE_WIFI is 13 for WIFI 8.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        Screen.MAIN,
        Screen.ONBOARDING,
        Screen.PREMIUM,
        Screen.SCAN_RESULT,
        Screen.SHARE_CODE,
        Screen.CREATE_CODE_URL,
        Screen.CREATE_CODE_TEXT,
        Screen.CREATE_CODE_CONTACTS,
        Screen.CREATE_CODE_EMAIL,
        Screen.CREATE_CODE_SMS,
        Screen.CREATE_CODE_GEOPOSITION,
        Screen.CREATE_CODE_PHONE,
        Screen.CREATE_CODE_CALENDAR,
        Screen.CREATE_CODE_WIFI,
        Screen.NONE,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Screen {
    int MAIN = 0;
    int ONBOARDING = 1;
    int PREMIUM = 2;
    int SCAN_RESULT = 3;
    int SHARE_CODE = 4;
    int CREATE_CODE_URL = 5;
    int CREATE_CODE_TEXT = 6;
    int CREATE_CODE_CONTACTS = 7;
    int CREATE_CODE_EMAIL = 8;
    int CREATE_CODE_SMS = 9;
    int CREATE_CODE_GEOPOSITION = 10;
    int CREATE_CODE_PHONE = 11;
    int CREATE_CODE_CALENDAR = 12;
    int CREATE_CODE_WIFI = 13;
    int NONE = -1;
}
