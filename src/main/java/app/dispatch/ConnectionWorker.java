package app.dispatch;

import java.io.IOException;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicBoolean;

import log.Logger;
import threadpool.ThreadWorker;

// The end point of one accepted socket; TaskDispatcher 0 handles its connection on the pool.
public final class ConnectionWorker {

    public static final Logger LOG = new Logger("ConnectionWorker");
    public final SocketChannel channel;
    private final ThreadWorker pool;
    /**
     * Prevents the same connection from being queued twice.
     */
    private final AtomicBoolean dispatched = new AtomicBoolean();
    public Connection connection;
    public boolean inputShutdownHandled;

    public ConnectionWorker(SocketChannel channel, ThreadWorker pool) {
        this.channel = channel;
        this.pool = pool;
        this.connection = new Connection(this);
    }

    public void dispatch() {
        // Only the caller that flips false to true queues a task; later calls do nothing until
        // undispatch.
        if (dispatched.compareAndSet(false, true)) pool.execute(new TaskDispatcher(0, this));
    }

    public boolean undispatch() {
        // True only if it was dispatched, which also reopens it for the next dispatch.
        return dispatched.compareAndSet(true, false);
    }

    public boolean isInputShutdown() {
        return channel.socket().isInputShutdown();
    }

    // No selector here, so there is no interest set to update.
    public void updateKey() {
    }

    public void close() throws IOException {
        channel.close();
    }
}
