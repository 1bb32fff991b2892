/*
 * String values naming vCard versions 2.1, 3.0 and 4.0 in their dotted text form, checked by lint
 * through @StringDef only.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        VcardVersion.V_2_1,
        VcardVersion.V_3_0,
        VcardVersion.V_4_0,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VcardVersion {
    String V_2_1 = "2.1";
    String V_3_0 = "3.0";
    String V_4_0 = "4.0";
}
