package crypto.bitslice;

/**
 * Stand-in for Play services' internals: the task posted when one client has connected.
 */
final class ConnectedTask extends LockedRunnable {
    private final ApiClientImpl apiClient;

    ConnectedTask(ApiClientImpl apiClient) {
        super(apiClient);
        this.apiClient = apiClient;
    }

    @Override
    protected void runLocked() {
        apiClient.advance();
    }
}
