// Stand-in for Jetty's QueuedThreadPool: a job queue served by threads that run TaskDispatcher 7.
package threadpool;

import app.dispatch.TaskDispatcher;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import log.Logger;

public class ThreadWorker {

    public static final Logger LOG = new Logger("ThreadWorker");
    public final BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();
    public final AtomicInteger idleThreads = new AtomicInteger();
    public final AtomicInteger startedThreads = new AtomicInteger();
    public final AtomicLong lastShrink = new AtomicLong();
    public final Set<Thread> threads = ConcurrentHashMap.newKeySet();
    public final int minThreads;
    public final int maxThreads;
    public final int maxIdleTimeMs;
    private volatile boolean running = true;

    public ThreadWorker(int minThreads, int maxThreads, int maxIdleTimeMs) {
        this.minThreads = minThreads;
        this.maxThreads = maxThreads;
        this.maxIdleTimeMs = maxIdleTimeMs;
        for (int i = 0; i < minThreads; i++) startThread();
    }

    public boolean isRunning() {
        return running;
    }

    public void execute(Runnable job) {
        // Queues even after stop, unlike Jetty, which rejects jobs when the pool is not running.
        jobs.offer(job);
        if (idleThreads.get() == 0) startThread();
    }

    private void startThread() {
        int started = startedThreads.get();
        if (started >= maxThreads || !startedThreads.compareAndSet(started, started + 1)) return;
        Thread thread = new Thread(new TaskDispatcher(7, this), "ThreadWorker");
        // Jetty's pool threads are non-daemon by default; these are always daemon.
        thread.setDaemon(true);
        threads.add(thread);
        thread.start();
    }

    public void stop() {
        running = false;
        for (Thread thread : threads) thread.interrupt();
    }
}
