package E2;

// Reports success to a load callback.
public final class a_2 implements Runnable {

    public final S3.e_2 callback;

    public a_2(S3.e_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.success();
    }
}
