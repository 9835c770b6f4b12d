// Stand-in for Glide's ConnectivityListener.
package com.bumptech.glide.manager;

public interface a_2 {

    void a(boolean isConnected);
}
