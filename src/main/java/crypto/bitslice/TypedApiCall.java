package crypto.bitslice;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Call that reports a failed {@link Status} to its {@link TaskCompletionSource}.
 *
 * @param <T> the result type of the operation
 */
abstract class TypedApiCall<T> extends ApiCallBase {
    protected final TaskCompletionSource<T> taskCompletionSource;

    public TypedApiCall(int clientEventType, TaskCompletionSource<T> tcs) {
        super(clientEventType);
        this.taskCompletionSource = tcs;
    }


    @Override

    public final void dispatch(ApiClientRequest<?> request) throws DeadObjectException {
        try {
            doDispatch(request);
        } catch (DeadObjectException e) {
            reportFailure(ApiCallBase.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            reportFailure(ApiCallBase.toStatus(e));
        }
    }

    protected abstract void doDispatch(ApiClientRequest<?> request) throws RemoteException;


    @Override
    public void attach(ClientEvent clientEvent, boolean z) {
    }

    @Override

    public void reportFailure(Status status) {
        // The failed status reaches the task as an ApiException.
        this.taskCompletionSource.setException(new ApiException(status));
    }
}
