// Stand-in for Glide's RequestManager: c is the lifecycle it listens to.
package com.bumptech.glide;

import java.util.HashSet;
import java.util.Set;

public class l_2 {

    public final Lifecycle c = new Lifecycle();

    public l_2() {
        c.listeners.add(this);
    }

    public static class Lifecycle {

        public final Set<Object> listeners = new HashSet<>();

        // Removes a listener.
        public void e(Object listener) {
            listeners.remove(listener);
        }
    }
}
