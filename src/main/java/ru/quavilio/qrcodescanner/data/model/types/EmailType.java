/*
 * String values naming the kind of an email address, home, work or unknown, which lint checks
 * through @StringDef only.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EmailType.HOME,
        EmailType.WORK,
        EmailType.UNKNOWN
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface EmailType {
    String HOME = "home";
    String WORK = "work";
    String UNKNOWN = "unknown";
}
