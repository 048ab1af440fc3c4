package crypto.bitslice;

/**
 * Stand-in for Play services' task source: it holds the error that ends the task.
 */
class TaskResultSource<T> {
    Exception error;

    void setError(Exception e) {
        error = e;
    }
}
