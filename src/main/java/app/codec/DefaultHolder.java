/*
 * Holds a single shared nt0 created with 18 when the class initializes.
 */
package app.codec;

import com.google.android.gms.internal.ads.nt0;

public abstract class DefaultHolder {
    public static final nt0 defaultInstance = new nt0(18);
}
