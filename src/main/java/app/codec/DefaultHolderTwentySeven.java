/*
 * Holds a single shared lc0 created with 27 when the class initializes.
 */
package app.codec;

import com.google.android.gms.internal.ads.lc0;

public abstract class DefaultHolderTwentySeven {
    public static final lc0 defaultInstance = new lc0(27);
}
