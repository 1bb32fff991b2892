/*
 * Int values for two premium variants, weekly as 0 and yearly as 1, checked by lint only.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PremiumVariant.WEEKLY,
        PremiumVariant.YEARLY,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PremiumVariant {
    int WEEKLY = 0;
    int YEARLY = 1;
}
