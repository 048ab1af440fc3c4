/*
 * Receives Google API client connection callbacks and forwards them into ApiClientImpl. A
 * successful connect is not handled inline but posted as a ConnectedTask to the client's task
 * runner, while a failure is handled at once under the client's lock.
 */
package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Listener for connection events.
 */
final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private ApiClientImpl apiClient;

    ConnectionListener(ApiClientImpl apiClient){
        this.apiClient=apiClient;
    }

        @Override
        public final void onConnectionSuspended(int cause) {
        }

        @Override
        public final void onConnected(Bundle connectionHint) {
            apiClient.taskRunner.post(new ConnectedTask(apiClient));
        }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        apiClient.lock.lock();
        try {
            // Failures that isIgnorable accepts are skipped and the client moves on to its next
            // step; any other result is recorded through fail.
            if (apiClient.isIgnorable(result)) {
                apiClient.skipFailure();
                apiClient.advance();
            } else {
                apiClient.fail(result);
            }
        } finally {
            apiClient.lock.unlock();
        }
    }
}
