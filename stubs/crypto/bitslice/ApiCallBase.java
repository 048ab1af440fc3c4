package crypto.bitslice;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' internals: a call of one client event type.
 */
abstract class ApiCallBase {
    final int clientEventType;

    ApiCallBase(int clientEventType) {
        this.clientEventType = clientEventType;
    }

    static Status toStatus(RemoteException e) {
        return new Status(CommonStatusCodes.INTERNAL_ERROR, e.getClass().getSimpleName() + ": " + e.getMessage());
    }

    public abstract void dispatch(ApiClientRequest<?> request) throws DeadObjectException;

    public abstract void attach(ClientEvent clientEvent, boolean z);

    public abstract void reportFailure(Status status);
}
