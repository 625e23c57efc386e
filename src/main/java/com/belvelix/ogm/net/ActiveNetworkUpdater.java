/*
 * Fills a connectivity descriptor builder with at most one network description, taken from the
 * platform's active network. update checks the network-state permission and asks the module's
 * ConnectivityManager for the active network. It then looks up that network's capabilities and
 * link properties and hands whichever of them exist to applyCapabilities and applyLinkProperties.
 * Those two copy the values into a single NetworkDescriptor builder. Both helpers are static and
 * write only into the builder passed to them, so other code can call them with its own builder.
 */
package com.belvelix.ogm.net;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.belvelix.ogm.util.AndroidContexts;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A {@link ConnectivityUpdater} that describes the active network.<br />
 * <br />
 * This updater requires the {@code ACCESS_NETWORK_STATE} permission:
 * <pre><code>
 * &lt;uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" /&gt;
 * </code></pre>
 * This updater only creates at most one {@link NetworkDescriptor}, and does so via {@link ConnectivityManager}'s {@code getActiveNetwork()} method:<br />
 * <ul>
 *   <li>If the {@code ACCESS_NETWORK_STATE} permission is not held, or</li>
 *   <li>If there is no active network according to {@link ConnectivityManager}, or</li>
 *   <li>If neither its capabilities nor its link properties are available</li>
 * </ul>
 * the network table will be empty, and activeNetworkIndex will be -1.<br />
 * <br />
 * Otherwise, the network table will have a single element, at index 0.<br />
 */
public class ActiveNetworkUpdater implements ConnectivityUpdater {

    /**
     * Supplies the ConnectivityManager on every update call; it is never null once construction
     * succeeds.
     */
    public final ConnectivityModule connectivityModule;

    public ActiveNetworkUpdater(ConnectivityModule connectivityModule) {
        // Rejects a null module here, so update cannot fail on it later.
        this.connectivityModule = Objects.requireNonNull(connectivityModule);
    }

    /**
     * Copies platform capability and transport flags into the builder as numbered entries, each
     * index paired with the platform constant on its line, then the reported bandwidth estimates
     * and, on Q and later, Wi-Fi identifiers. A flag whose platform constant needs a newer API
     * level is passed as false on older devices, so every index is written on every device.
     */
    public static void applyCapabilities(NetworkDescriptor.Builder builder, NetworkCapabilities nativeCaps) {
        builder
                .capability(1, nativeCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                .capability(2, nativeCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_MMS))
                .capability(3, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && nativeCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING))
                .capability(0, nativeCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                .capability(4, nativeCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));

        builder
                .connectionType(3, nativeCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                .connectionType(1, nativeCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                .connectionType(2, nativeCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                .connectionType(501, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nativeCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                .connectionType(500, nativeCaps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));

        builder
                .downstreamKbps(nativeCaps.getLinkDownstreamBandwidthKbps())
                .upstreamKbps(nativeCaps.getLinkUpstreamBandwidthKbps());

        // getTransportInfo exists only from Q, so older devices skip the Wi-Fi identifiers and the
        // builder keeps whatever bssid and interfaceAddress it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TransportInfo transport = nativeCaps.getTransportInfo();
            if (transport instanceof WifiInfo) {
                WifiInfo wifiInfo = (WifiInfo) transport;
                // "02:00:00:00:00:00" is the placeholder reported when the real value is hidden
                try {
                    // A null BSSID is treated like the placeholder, so bssid is set only for a
                    // real value. Any exception while reading it is swallowed and leaves bssid
                    // untouched.
                    String bssid = MoreObjects.firstNonNull(wifiInfo.getBSSID(), "02:00:00:00:00:00");
                    if (!bssid.equals("02:00:00:00:00:00")) {
                        builder.bssid(bssid);
                    }
                } catch (Throwable ignored) {}

                // Kept in its own try block, so a failure reading the BSSID does not skip the MAC
                // address, and the reverse.
                try {
                    String macAddress = MoreObjects.firstNonNull(wifiInfo.getMacAddress(), "02:00:00:00:00:00");
                    if (!macAddress.equals("02:00:00:00:00:00")) {
                        builder.interfaceAddress(macAddress);
                    }
                } catch (Throwable ignored) {}
            }
        }
    }

    public static void applyLinkProperties(NetworkDescriptor.Builder builder, LinkProperties linkProperties) {
        List<InetAddress> iaList = new ArrayList<>();
        // A null address list is treated as empty instead of failing the loop.
        for (LinkAddress linkAddress : Objects.requireNonNullElse(linkProperties.getLinkAddresses(), Collections.<LinkAddress>emptyList())) {
            iaList.add(linkAddress.getAddress());
        }

        // linkNames is always set: to the shared immutable empty list when there are no addresses,
        // otherwise to the collected list.
        builder.linkNames(iaList.isEmpty() ? Collections.<InetAddress>emptyList() : iaList);
        // A null or empty interface name leaves the builder's interfaceName as it was.
        if (!Strings.isNullOrEmpty(linkProperties.getInterfaceName())) {
            builder.interfaceName(linkProperties.getInterfaceName());
        }

        ProxyInfo proxyInfo = linkProperties.getHttpProxy();
        if (proxyInfo != null && !Strings.isNullOrEmpty(proxyInfo.getHost())) {
            int port = proxyInfo.getPort();
            String host = proxyInfo.getHost();
            builder.httpProxyHost(port > 0 ? (host + ":" + port) : host);
        }
    }

    /**
     * Returns false on every path, whatever it finds. It always sets both networks and
     * activeNetworkIndex on the target and touches no other target property. A missing permission,
     * no active network, or both lookups returning null all leave nd null.
     */
    @Override
    public boolean update(ConnectivityDescriptor.Builder target, Context context) {
        NetworkDescriptor nd = null;

        if (AndroidContexts.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            Network activeNetwork;
            NetworkCapabilities nativeCaps;
            LinkProperties linkProperties;
            ConnectivityManager cm = connectivityModule.connectivityManager();
            // Both lookups always run; either one is enough to describe the network
            if ((activeNetwork = cm.getActiveNetwork()) != null &&
                    (nativeCaps = cm.getNetworkCapabilities(activeNetwork)) != null | (linkProperties = cm.getLinkProperties(activeNetwork)) != null) {
                NetworkDescriptor.Builder builder = NetworkDescriptor.ofBuilder();
                // Each part is applied only when present, so a network that has link properties
                // but no capabilities still yields a descriptor, with no capability or transport
                // entries from this call.
                if (nativeCaps != null) {
                    applyCapabilities(builder, nativeCaps);
                }
                if (linkProperties != null) {
                    applyLinkProperties(builder, linkProperties);
                }
                nd = builder.build();
            }
        }

        if (nd == null) {
            target.networks(Collections.emptyList()).activeNetworkIndex(-1);
        } else {
            target.networks(Collections.singletonList(nd)).activeNetworkIndex(0);
        }

        return false;
    }

    /**
     * Holds no resources of its own, so closing does nothing.
     */
    @Override
    public void close() {}
}
