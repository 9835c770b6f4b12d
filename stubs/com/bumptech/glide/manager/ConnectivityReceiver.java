// Stand-in for Glide's connectivity receiver and its listener.
package com.bumptech.glide.manager;

public class ConnectivityReceiver {

    public final ConnectivityListener listener;

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }
}
