package crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' API exception: a failed Status.
 */
class StatusException extends Exception {
    final Status status;

    StatusException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
