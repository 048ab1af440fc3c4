package crypto.bitslice;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Stand-in for Play services' internals: the clients of one connection and its errors.
 */
final class ConnectionManager {
    final Map<Api<?>, Api.Client> clients = new HashMap<>();
    final ApiClientImpl owner;
    RuntimeException error;

    ConnectionManager(ApiClientImpl owner) {
        this.owner = owner;
    }

    void beginConnect() {
        owner.connectedSet = new HashSet<>(clients.keySet());
    }

    void reportError(RuntimeException e) {
        error = e;
    }
}
