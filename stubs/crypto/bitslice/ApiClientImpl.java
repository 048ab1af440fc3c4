package crypto.bitslice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Play services' client internals: connects its clients one after another; a
 * cancelled client is skipped, any other failure ends the attempt.
 */
final class ApiClientImpl {
    final Handler taskRunner = new Handler(Looper.getMainLooper());
    final Lock lock = new ReentrantLock();
    final ConnectionManager stateManager = new ConnectionManager(this);
    Set<Api<?>> connectedSet = Collections.emptySet();
    private int remaining;
    private ConnectionResult failure;

    ApiClientImpl(int clients) {
        remaining = clients;
    }

    boolean isIgnorable(ConnectionResult result) {
        return result.getErrorCode() == ConnectionResult.CANCELED;
    }

    void skipFailure() {
        failure = null;
    }

    void advance() {
        if (remaining > 0) {
            remaining--;
        }
    }

    void fail(ConnectionResult result) {
        failure = result;
        stateManager.reportError(new IllegalStateException("Connection failed: " + result.getErrorCode()));
    }
}
