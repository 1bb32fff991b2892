/*
 * Int values for four tabs numbered 0 to 3, plus NONE as -1, which lies outside that range and so
 * matches no tab.
 */
package ru.quavilio.qrcodescanner.data.model.types;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MainTab.SCANNER,
        MainTab.CREATE,
        MainTab.HISTORY,
        MainTab.SETTINGS,
        MainTab.NONE,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MainTab {
    int SCANNER = 0;
    int CREATE = 1;
    int HISTORY = 2;
    int SETTINGS = 3;
    int NONE = -1;
}
