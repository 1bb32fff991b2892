/*
 * Exposes one shared EntryFactory, built with argument 4, as a public constant.
 */
package app.imaging;

public abstract class DefaultCodecHolder {
    public static final com.google.android.gms.internal.ads.EntryFactory defaultUserEntries =
            new com.google.android.gms.internal.ads.EntryFactory(4);
}
