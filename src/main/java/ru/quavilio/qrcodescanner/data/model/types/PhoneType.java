/*
 * String values naming the kind of a phone number: home, work, cell, fax or unknown; lint checks
 * them through @StringDef, but at runtime any String passes.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        PhoneType.HOME,
        PhoneType.WORK,
        PhoneType.CELL,
        PhoneType.FAX,
        PhoneType.UNKNOWN
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PhoneType {
    String HOME = "home";
    String WORK = "work";
    String CELL = "cell";
    String FAX = "fax";
    String UNKNOWN = "unknown";
}
