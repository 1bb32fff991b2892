package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncCallable;

/**
 * Play ads' copy of Guava's AsyncCallable (R8 name).
 */
public interface b31 extends AsyncCallable<Object> {
}
