package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of protobuf's ExtensionRegistryLite; b is the empty registry.
 */
public final class qc1 {
    public static final qc1 b = new qc1();
}
