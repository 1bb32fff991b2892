/*
 * Int values naming permission kinds, numbered 0 to 3, with NONE as -1 outside that range; @IntDef
 * lets lint flag other ints passed where this annotation is used.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PermissionType.CAMERA,
        PermissionType.SAVE_QR_CODE,
        PermissionType.READ_IMAGES,
        PermissionType.ACCESS_FINE_AND_COARSE_LOCATION,
        PermissionType.NONE,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PermissionType {
    int CAMERA = 0;
    int SAVE_QR_CODE = 1;
    int READ_IMAGES = 2;
    int ACCESS_FINE_AND_COARSE_LOCATION = 3;
    int NONE = -1;
}
