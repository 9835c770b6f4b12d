// Stand-in for Glide's ActiveResources thread factory: one background thread.
package engine;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class CleanerThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "glide-active-resources");
        thread.setDaemon(true);
        return thread;
    }
}
