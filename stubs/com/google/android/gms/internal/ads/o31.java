package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Play ads' copy of Guava's FutureCallback (R8 name).
 */
public interface o31 extends FutureCallback<Object> {
}
