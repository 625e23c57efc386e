package com.belvelix.ogm.net;

import android.util.SparseBooleanArray;

import java.util.Collections;
import java.util.List;

/**
 * Small working replacement for the SDK's NetworkDescriptor: one network's connection types,
 * capability bits, bandwidth, link addresses, proxy and interface, built by a {@link Builder}.
 */
public final class NetworkDescriptor {
    private final SparseBooleanArray connectionTypes;
    private final byte capabilities;
    private final int downstreamKbps;
    private final int upstreamKbps;
    private final List linkNames;
    private final String httpProxyHost;
    private final String bssid;
    private final String interfaceName;
    private final String interfaceAddress;

    NetworkDescriptor(SparseBooleanArray connectionTypes, byte capabilities, int downstreamKbps, int upstreamKbps,
            List linkNames, String httpProxyHost, String bssid, String interfaceName, String interfaceAddress) {
        this.connectionTypes = connectionTypes;
        this.capabilities = capabilities;
        this.downstreamKbps = downstreamKbps;
        this.upstreamKbps = upstreamKbps;
        this.linkNames = linkNames;
        this.httpProxyHost = httpProxyHost;
        this.bssid = bssid;
        this.interfaceName = interfaceName;
        this.interfaceAddress = interfaceAddress;
    }

    /**
     * No connection type, no capability bit, 0 for both bandwidths, no link names, and "" for the
     * proxy, BSSID and interface, so a network described by only one source still builds.
     */
    public static Builder ofBuilder() {
        return new NetworkDescriptorBuilder().connectionTypes(new SparseBooleanArray()).capabilities((byte) 0)
                .downstreamKbps(0).upstreamKbps(0).linkNames(Collections.emptyList()).httpProxyHost("").bssid("").interfaceName("").interfaceAddress("");
    }

    public SparseBooleanArray connectionTypes() {
        return connectionTypes;
    }

    public byte capabilities() {
        return capabilities;
    }

    public int downstreamKbps() {
        return downstreamKbps;
    }

    public int upstreamKbps() {
        return upstreamKbps;
    }

    public List linkNames() {
        return linkNames;
    }

    public String httpProxyHost() {
        return httpProxyHost;
    }

    public String bssid() {
        return bssid;
    }

    public String interfaceName() {
        return interfaceName;
    }

    public String interfaceAddress() {
        return interfaceAddress;
    }

    public abstract static class Builder {
        public abstract Builder connectionTypes(SparseBooleanArray connectionTypes);

        public abstract SparseBooleanArray connectionTypes();

        public abstract Builder capabilities(byte capabilities);

        public abstract byte capabilities();

        public abstract Builder downstreamKbps(int downstreamKbps);

        public abstract Builder upstreamKbps(int upstreamKbps);

        public abstract Builder linkNames(List linkNames);

        public abstract Builder httpProxyHost(String httpProxyHost);

        public abstract Builder bssid(String bssid);

        public abstract Builder interfaceName(String interfaceName);

        public abstract Builder interfaceAddress(String interfaceAddress);

        public abstract NetworkDescriptor build();

        /** Sets or clears capability bit {@code bit} (0 to 7); capabilities must have been set. */
        public Builder capability(int bit, boolean on) {
            int bits = capabilities();
            return capabilities((byte) (on ? bits | (1 << bit) : bits & ~(1 << bit)));
        }

        /** Records whether the network is of connection type {@code type}; connectionTypes must have been set. */
        public Builder connectionType(int type, boolean on) {
            connectionTypes().put(type, on);
            return this;
        }
    }
}
