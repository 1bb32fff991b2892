package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory extension constructor supplier.
 */
public interface gz0 {
    Constructor zza() throws ClassNotFoundException, NoSuchMethodException;
}
