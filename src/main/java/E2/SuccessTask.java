package E2;

// Reports success to a load callback.
public final class SuccessTask implements Runnable {

    public final S3.LoadCallback callback;

    public SuccessTask(S3.LoadCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on whatever thread it is posted to; Store posts it to the main thread.
        callback.success();
    }
}
