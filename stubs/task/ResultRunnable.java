// Stand-in for a posted result: kind 13 tells the listener the connection finished.
package task;

import listener.ListenerHolder;

public class ResultRunnable implements Runnable {

    public final ListenerHolder holder;

    public ResultRunnable(int kind, ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.onFinished();
    }
}
