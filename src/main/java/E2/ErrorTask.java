package E2;

// Reports a failure's message to a load callback.
public final class ErrorTask implements Runnable {

    public final S3.LoadCallback callback;
    public final Throwable error;

    public ErrorTask(S3.LoadCallback callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // Only the message reaches the callback, and it is null when the throwable was built
        // without one.
        callback.error(error.getMessage());
    }
}
