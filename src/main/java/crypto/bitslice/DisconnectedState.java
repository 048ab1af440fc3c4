/*
 * Connection state used while the client is disconnected. Entering it disconnects every client in
 * the manager and empties the owner's connected set. Only connect leads elsewhere, by handing off
 * to the manager's beginConnect, and the callback handlers ignore events.
 */
package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Collections;

public final class DisconnectedState implements ConnectionState {
    private final ConnectionManager connectionManager;

    public DisconnectedState(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void begin() {
        for (Api.Client client : connectionManager.clients.values()) {
            client.disconnect();
        }
        connectionManager.owner.connectedSet = Collections.emptySet();
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T t) {
        // No call can run before a connection exists, so every call fails immediately instead of
        // being queued.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void connect() {
        connectionManager.beginConnect();
    }

    @Override
    public final boolean disconnect() {
        // Nothing is left to tear down, so the request reports success without doing any work.
        return true;
    }

    @Override
    public final void handleConnectionFailed(ConnectionResult connectionResult, Api<?> googleApi, boolean z) {
    }

    @Override
    public final void handleConnected(Bundle bundle) {
    }

    @Override
    public final void handleSuspended(int cause) {
    }
}
