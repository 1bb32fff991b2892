package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
 */
public interface BaseOnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
