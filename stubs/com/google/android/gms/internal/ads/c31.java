package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * Play ads' copy of Guava's AsyncFunction (R8 name).
 */
public interface c31 extends AsyncFunction<Object, Object> {
}
