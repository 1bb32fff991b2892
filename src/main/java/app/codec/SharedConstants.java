/*
 * Exposes one shared lc0 instance, built with argument 4, as DEFAULT_VALUE.
 */
package app.codec;

import com.google.android.gms.internal.ads.lc0;

public abstract class SharedConstants {
    public static final lc0 DEFAULT_VALUE = new lc0(4);
}
