package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' internals: one state of a client's connection.
 */
interface ConnectionState {
    void begin();

    <A extends ApiSpec.ClientBase, T extends PendingCall<? extends CallResult, A>> T execute(T t);

    void connect();

    boolean disconnect();

    void handleConnectionFailed(ConnectionResult connectionResult, ApiSpec<?> googleApi, boolean z);

    void handleConnected(Bundle bundle);

    void handleSuspended(int i);
}
