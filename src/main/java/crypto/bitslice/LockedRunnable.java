/*
 * Base for tasks that must run while holding the client's lock. run takes the lock and skips the
 * work if the thread was interrupted, which also clears the interrupt flag. Otherwise it calls
 * runLocked, passes any RuntimeException to the state manager's reportError, and always releases
 * the lock.
 */
package crypto.bitslice;

/**
 * Runnable that holds the client's lock while it runs.
 */
abstract class LockedRunnable implements Runnable {

   private ApiClientImpl apiClient;

   LockedRunnable(ApiClientImpl apiClient){
       this.apiClient=apiClient;
   }
    @Override
    public void run() {
        apiClient.lock.lock();
        try {
            if (Thread.interrupted()) {
                return;
            }
            runLocked();
        } catch (RuntimeException e) {
            apiClient.stateManager.reportError(e);
            return;
        }
        finally {
            apiClient.lock.unlock();
        }
    }

    protected abstract void runLocked();
}
