package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
 */
public interface c_2 {
    void q(ConnectionResult connectionResult);
}
