/*
 * Reacts to an available network by refreshing the vod store, posting a DispatchTask when that
 * store has no items, calling Glide.get and then unregistering itself from ConnectivityManager.
 */
package app.network;

import C0.DispatchTask;

import app.codec.MediaHelper;
import app.store.Store;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fongmi.android.tv.App;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    // The first onAvailable call only sets this flag; the next one does the work and unregisters.
    public boolean skipFirst;

    @Override
    public void onAvailable(Network network) {
        if (skipFirst) {
            Store store = config.Configs.vod;
            store.refresh();
            if (store.getItems().isEmpty()) {
                // Type 23 matches no case in any MediaHelper switch, so every switched method
                // takes its default branch.
                MediaHelper callback = new MediaHelper(23);
                App.post(new DispatchTask(store, callback, 4));
            }
            com.bumptech.glide.Glide.get(App.instance);
            ((ConnectivityManager) App.instance.getSystemService("connectivity")).unregisterNetworkCallback(this);
            return;
        }
        skipFirst = true;
    }

    @Override
    public void onLost(Network network) {

    }
}
