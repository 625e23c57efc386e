/*
 * Each callback takes the watcher's write lock, changes one piece of shared state (the
 * lost-network set or one of the per-network capability and link-property maps), and releases the
 * lock. Only after that does it call onUpdaterChanged, so the module is never notified while this
 * callback holds the lock. Only onAvailable can be overridden; the other three are final.
 */
package com.belvelix.ogm.net;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.locks.Lock;

/**
 * A {@link ConnectivityManager.NetworkCallback} that records network changes in a {@link NetworkWatcher}
 * and notifies its {@link ConnectivityModule}.
 */
public class MonitoringNetworkCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Shared with subclasses. Its write lock is held for every change to lostNetworks and to both
     * per-network maps.
     */
    public final NetworkWatcher monitor;

    public MonitoringNetworkCallback(NetworkWatcher updater) {
        // Asks the platform to include location-sensitive fields, such as Wi-Fi identifiers, in
        // delivered capabilities when the app is allowed to see them.
        super(FLAG_INCLUDE_LOCATION_INFO);
        monitor = updater;
    }

    @Override
    public void onAvailable(Network network) {
        Lock lock = monitor.lock.writeLock();
        lock.lock();

        try {
            // A network that comes back is taken out of the lost set, so one lost earlier counts
            // as present again.
            monitor.lostNetworks.remove(network);
        } finally {
            lock.unlock();
        }

        monitor.connectivityModule.onUpdaterChanged(monitor);
    }

    @Override
    final public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Lock lock = monitor.lock.writeLock();
        lock.lock();

        try {
            // A later report for the same network replaces the earlier entry.
            monitor.networkCapabilities.put(network, networkCapabilities);
        } finally {
            lock.unlock();
        }

        monitor.connectivityModule.onUpdaterChanged(monitor);
    }

    @Override
    final public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Lock lock = monitor.lock.writeLock();
        lock.lock();

        try {
            monitor.networkLinkProperties.put(network, linkProperties);
        } finally {
            lock.unlock();
        }

        monitor.connectivityModule.onUpdaterChanged(monitor);
    }

    @Override
    public final void onLost(Network network) {
        Lock lock = monitor.lock.writeLock();
        lock.lock();

        try {
            // Only marks the network as lost; its capability and link-property entries stay in
            // their maps.
            monitor.lostNetworks.add(network);
        } finally {
            lock.unlock();
        }

        monitor.connectivityModule.onUpdaterChanged(monitor);
    }

    // The int only selects this constructor, which registers without callback flags
    public MonitoringNetworkCallback(NetworkWatcher updater, int withoutFlags) {
        super();
        monitor = updater;
    }
}
