/*
 * Exposes one shared nt0 instance, built with argument 11, as DEFAULT_VALUE.
 */
package app.codec;

import com.google.android.gms.internal.ads.nt0;

public abstract class DefaultSettings {
    public static final nt0 DEFAULT_VALUE = new nt0(11);
}
