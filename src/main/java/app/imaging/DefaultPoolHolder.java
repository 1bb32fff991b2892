/*
 * Exposes one shared EntryFactory, built with argument 5, as a public static constant.
 */
package app.imaging;

public abstract class DefaultPoolHolder {
    public static final com.google.android.gms.internal.ads.EntryFactory objectCacheDefaultEntries =
            new com.google.android.gms.internal.ads.EntryFactory(5);
}
