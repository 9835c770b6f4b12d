// Stand-in for Glide's ActiveResources thread factory: one background thread.
package engine;

import app.dispatch.TaskDispatcher;

import java.util.concurrent.ThreadFactory;

public class CleanerThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new TaskDispatcher(28, runnable), "glide-active-resources");
        thread.setDaemon(true);
        return thread;
    }
}
