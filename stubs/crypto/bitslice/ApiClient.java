package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' client API: the two callbacks that a connection reports to.
 */
abstract class ApiClient {

    interface ConnectionCallback {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    interface FailureCallback {
        void onConnectionFailed(ConnectionResult result);
    }
}
