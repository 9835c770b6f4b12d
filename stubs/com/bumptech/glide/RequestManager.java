// Stand-in for Glide's RequestManager and the lifecycle it listens to.
package com.bumptech.glide;

import java.util.HashSet;
import java.util.Set;

public class RequestManager {

    public final Lifecycle lifecycle = new Lifecycle();

    public RequestManager() {
        lifecycle.listeners.add(this);
    }

    public static class Lifecycle {

        public final Set<Object> listeners = new HashSet<>();

        // Removes a listener.
        public void removeListener(Object listener) {
            listeners.remove(listener);
        }
    }
}
