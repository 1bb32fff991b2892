/*
 * String values for the kind of a postal address; @StringDef lets lint check that an annotated
 * String takes one of them, and with SOURCE retention the annotation is gone after compiling,
 * leaving plain strings.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        AddressType.HOME,
        AddressType.WORK,
        AddressType.DOM,
        AddressType.INTL,
        AddressType.POSTAL,
        AddressType.PARCEL,
        AddressType.UNKNOWN,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AddressType {
    String HOME = "home";
    String WORK = "work";
    String DOM = "dom";
    String INTL = "intl";
    String POSTAL = "postal";
    String PARCEL = "parcel";
    String UNKNOWN = "unknown";
}
