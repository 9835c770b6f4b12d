// Stand-in for Glide's ConnectivityListener.
package com.bumptech.glide.manager;

public interface ConnectivityListener {

    void onConnectivityChanged(boolean isConnected);
}
