// Stand-in for a small posted job; kind 1 redraws the danmaku view of a draw handler.
package X;

public final class RedrawTask implements Runnable {

    public final Object target;

    public RedrawTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((a5.DrawHandler) target).callback.postInvalidate();
    }
}
