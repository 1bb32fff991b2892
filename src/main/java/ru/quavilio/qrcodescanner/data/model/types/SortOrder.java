/*
 * Int values for the two sort directions; ASC is -1 and DESC is 1, so they are opposite in sign
 * and neither is 0.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        SortOrder.ASC,
        SortOrder.DESC
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SortOrder {
    int ASC = -1;
    int DESC = 1;
}
