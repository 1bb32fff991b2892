package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier:
 * getConstructor gives an extension extractor's constructor.
 */
public interface ConstructorSupplier {
    Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
