package E2;

// Reports a failure's message to a load callback.
public final class b_2 implements Runnable {

    public final S3.e_2 callback;
    public final Throwable error;

    public b_2(S3.e_2 callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.error(error.getMessage());
    }
}
