/*
 * Int values choosing the sort key, DATE as 0 and CODE_TYPE as 1, checked by lint through @IntDef
 * only.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        SortType.DATE,
        SortType.CODE_TYPE,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SortType {
    int DATE = 0;
    int CODE_TYPE = 1;
}
