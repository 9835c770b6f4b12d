// Stand-in for Glide's connectivity monitor: holds the last state and its listener.
package com.bumptech.glide.manager;

import app.task.StateHolder;

public class ConnectivityMonitor {

    public final StateHolder stateHolder;

    public ConnectivityMonitor(boolean connected, ConnectivityListener listener) {
        this.stateHolder = new StateHolder(connected, listener);
    }
}
