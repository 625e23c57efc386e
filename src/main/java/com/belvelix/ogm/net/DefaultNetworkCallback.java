package com.belvelix.ogm.net;

import android.net.Network;

import java.util.concurrent.locks.Lock;

public final class DefaultNetworkCallback extends MonitoringNetworkCallback {

    public final NetworkWatcher monitor2;

    public DefaultNetworkCallback(NetworkWatcher updater) {
        super(updater);
        monitor2 = updater;
    }

    @Override
    public void onAvailable(Network network) {
        // The write lock covers the whole state change, so readers never see the network both lost
        // and default.
        Lock lock = monitor2.lock.writeLock();
        lock.lock();

        try {
            monitor2.lostNetworks.remove(network);
            monitor2.defaultNetwork = network;
        } finally {
            lock.unlock();
        }

        // Notifies outside the lock, so the module can read the watcher without deadlocking.
        monitor2.connectivityModule.onUpdaterChanged(monitor2);
    }

    @Override
    public void onUnavailable() {
        Lock lock = monitor2.lock.writeLock();
        lock.lock();

        try {
            // Only an existing default is moved to lostNetworks; otherwise the notification still
            // fires.
            if (monitor2.defaultNetwork != null) {
                monitor2.lostNetworks.add(monitor2.defaultNetwork);
                monitor2.defaultNetwork = null;
            }
        } finally {
            lock.unlock();
        }

        monitor2.connectivityModule.onUpdaterChanged(monitor2);
    }

    // The int only selects the superclass constructor that registers without callback flags
    public DefaultNetworkCallback(NetworkWatcher updater, int withoutFlags) {
        super(updater, 0);
        monitor2 = updater;
    }
}
