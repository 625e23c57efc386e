package com.belvelix.ogm.net;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Small working replacement for the SDK's ConnectivityModule: gives the updaters the system
 * ConnectivityManager and is told, through onUpdaterChanged, when a watcher's state changed.
 */
public class ConnectivityModule {
    private final ConnectivityManager connectivityManager;

    public ConnectivityModule(Context context) {
        connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    public ConnectivityManager connectivityManager() {
        return connectivityManager;
    }

    /**
     * Called after the watcher's write lock is released; nothing is collected here, a subclass
     * reacts to the change.
     */
    public void onUpdaterChanged(NetworkWatcher updater) {}
}
