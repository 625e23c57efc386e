package com.belvelix.ogm.net;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.belvelix.ogm.util.Sync;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Small working replacement for the SDK's NetworkWatcher: the network state that its two callbacks
 * write under {@link #lock} (lost networks, the default network, capabilities and link properties per
 * network). The constructor registers a {@link MonitoringNetworkCallback} for all networks and a
 * {@link DefaultNetworkCallback} for the default one.
 */
public final class NetworkWatcher {
    public final ReadWriteLock lock = Sync.newReadWriteLock();
    public final Set<Network> lostNetworks = new HashSet<>();
    public Network defaultNetwork;
    public final Map<Network, NetworkCapabilities> networkCapabilities = new HashMap<>();
    public final Map<Network, LinkProperties> networkLinkProperties = new HashMap<>();
    public final ConnectivityModule connectivityModule;
    public final MonitoringNetworkCallback monitoringCallback;
    public final DefaultNetworkCallback defaultCallback;

    public NetworkWatcher(ConnectivityModule connectivityModule) {
        this.connectivityModule = connectivityModule;
        // The flag that includes location info needs API 31 (S).
        boolean flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        monitoringCallback = flags ? new MonitoringNetworkCallback(this) : new MonitoringNetworkCallback(this, 0);
        defaultCallback = flags ? new DefaultNetworkCallback(this) : new DefaultNetworkCallback(this, 0);
        ConnectivityManager cm = connectivityModule.connectivityManager();
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), monitoringCallback);
        cm.registerDefaultNetworkCallback(defaultCallback);
    }
}
