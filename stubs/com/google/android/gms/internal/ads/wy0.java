package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

/**
 * Play ads' copy of Guava's Function (R8 name).
 */
public interface wy0 extends Function<Object, Object> {
}
