package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Stand-in for Play services' internals: one state of a client's connection.
 */
interface ConnectionState {
    void begin();

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T t);

    void connect();

    boolean disconnect();

    void handleConnectionFailed(ConnectionResult connectionResult, Api<?> googleApi, boolean z);

    void handleConnected(Bundle bundle);

    void handleSuspended(int cause);
}
