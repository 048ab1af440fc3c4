package crypto.bitslice;

/**
 * Receives the reply of one NotificationApi request.
 */
public interface ResponseListener {

    /**
     * Receives the raw reply. The callers shown decrypt it themselves before parsing.
     */
    void onSuccess(String response);

    void onError(String error);
}
