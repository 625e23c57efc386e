/*
 * Extends the monitoring callback to also track which network is the default one, keeping it in
 * the shared NetworkWatcher under its write lock and notifying the module only after the lock is
 * released.
 */
package com.belvelix.ogm.net;

import android.net.Network;

import java.util.concurrent.locks.Lock;

public final class DefaultNetworkCallback extends MonitoringNetworkCallback {

    /**
     * The same watcher as the superclass's monitor, held under a second name.
     */
    public final NetworkWatcher watcher;

    public DefaultNetworkCallback(NetworkWatcher updater) {
        super(updater);
        watcher = updater;
    }

    @Override
    public void onAvailable(Network network) {
        Lock lock = watcher.lock.writeLock();
        lock.lock();

        try {
            watcher.lostNetworks.remove(network);
            watcher.defaultNetwork = network;
        } finally {
            lock.unlock();
        }

        watcher.connectivityModule.onUpdaterChanged(watcher);
    }

    @Override
    public void onUnavailable() {
        Lock lock = watcher.lock.writeLock();
        lock.lock();

        try {
            if (watcher.defaultNetwork != null) {
                watcher.lostNetworks.add(watcher.defaultNetwork);
                watcher.defaultNetwork = null;
            }
        } finally {
            lock.unlock();
        }

        watcher.connectivityModule.onUpdaterChanged(watcher);
    }

    // The int only selects the superclass constructor that registers without callback flags
    public DefaultNetworkCallback(NetworkWatcher updater, int withoutFlags) {
        super(updater, 0);
        watcher = updater;
    }
}
