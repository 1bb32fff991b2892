package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ExecutionError;

/**
 * Play ads' copy of Guava's ExecutionError (R8 name).
 */
public class i31 extends ExecutionError {
    public i31(Error cause) {
        super(cause);
    }
}
