/*
 * String values for Wi-Fi encryption as written after "T:"; OPEN is "nopass", the value Wifi.parse
 * uses when no "T:" parameter appears.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        WifiEncryptionType.WPA,
        WifiEncryptionType.WPA2_EAP,
        WifiEncryptionType.WEP,
        WifiEncryptionType.OPEN,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface WifiEncryptionType {
    String WPA = "WPA";
    String WPA2_EAP = "WPA2-EAP";
    String WEP = "WEP";
    String OPEN = "nopass";
}
