// Stand-in for a small posted job; kind 1 redraws the danmaku view of a draw handler.
package X;

public final class a_2 implements Runnable {

    public final Object target;

    public a_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((a5.r_2) target).g.postInvalidate();
    }
}
