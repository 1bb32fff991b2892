package connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener.
 */
public interface ConnectionHandler {
    void onConnectionFailed(ConnectionResult result);
}
