/*
 * Collects the nine properties of a NetworkDescriptor, either through the setters or copied from
 * an existing descriptor, and build refuses to construct one until all nine are present.
 * capabilities, downstreamKbps and upstreamKbps are primitives and are tracked by bits in
 * setFlags. The six object properties count as set once they are non-null. Object setters throw
 * NullPointerException on null, and the two getters throw IllegalStateException for a property
 * that is not set.
 */
package com.belvelix.ogm.net;

import android.util.SparseBooleanArray;

import java.util.List;

public final class NetworkDescriptorBuilder extends NetworkDescriptor.Builder {
    /**
     * Held by reference; the builder keeps the array it was given.
     */
    public SparseBooleanArray connectionTypes;
    /**
     * A plain byte. 0 is a legal value, so bit 1 of setFlags, not the value, records whether it
     * was set.
     */
    public byte capabilities;
    public int downstreamKbps;
    public int upstreamKbps;
    public List linkNames;
    public String httpProxyHost;
    public String bssid;
    public String interfaceName;
    public String interfaceAddress;
    // bit 1: capabilities, bit 2: downstreamKbps, bit 4: upstreamKbps
    public byte setFlags;

    public NetworkDescriptorBuilder() {}

    @Override
    public final NetworkDescriptorBuilder connectionTypes(SparseBooleanArray connectionTypes) {
        if (connectionTypes == null) {
            throw new NullPointerException("Null connectionTypes");
        }
        this.connectionTypes = connectionTypes;
        return this;
    }

    @Override
    public final SparseBooleanArray connectionTypes() {
        // Read into a local once, so the check and the return see the same reference.
        SparseBooleanArray connectionTypes = this.connectionTypes;
        if (connectionTypes == null) {
            throw new IllegalStateException("Property \"connectionTypes\" has not been set");
        }
        return connectionTypes;
    }

    @Override
    public final NetworkDescriptor.Builder bssid(String bssid) {
        if (bssid == null) {
            throw new NullPointerException("Null bssid");
        }
        this.bssid = bssid;
        return this;
    }

    @Override
    public final NetworkDescriptor build() {
        // All nine must be present: first the three flag bits, then each of the six object fields
        // in declaration order.
        if (setFlags == 7) {
            SparseBooleanArray connectionTypes = this.connectionTypes;
            if (connectionTypes != null) {
                List linkNames = this.linkNames;
                if (linkNames != null) {
                    String httpProxyHost = this.httpProxyHost;
                    if (httpProxyHost != null) {
                        String bssid = this.bssid;
                        if (bssid != null) {
                            String interfaceName = this.interfaceName;
                            if (interfaceName != null) {
                                String interfaceAddress = this.interfaceAddress;
                                if (interfaceAddress != null) {
                                    return new NetworkDescriptor(connectionTypes, capabilities, downstreamKbps,
                                            upstreamKbps, linkNames, httpProxyHost, bssid, interfaceName,
                                            interfaceAddress);
                                }
                            }
                        }
                    }
                }
            }
        }
        // With only capabilities set, setFlags is 1 and the message lists connectionTypes
        // downstreamKbps upstreamKbps linkNames httpProxyHost bssid interfaceName
        // interfaceAddress, in that order.
        StringBuilder builder = new StringBuilder();
        if (this.connectionTypes == null) {
            builder.append(" connectionTypes");
        }
        if ((setFlags & 1) == 0) {
            builder.append(" capabilities");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" downstreamKbps");
        }
        if ((setFlags & 4) == 0) {
            builder.append(" upstreamKbps");
        }
        if (this.linkNames == null) {
            builder.append(" linkNames");
        }
        if (this.httpProxyHost == null) {
            builder.append(" httpProxyHost");
        }
        if (this.bssid == null) {
            builder.append(" bssid");
        }
        if (this.interfaceName == null) {
            builder.append(" interfaceName");
        }
        if (this.interfaceAddress == null) {
            builder.append(" interfaceAddress");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
    }

    @Override
    public final NetworkDescriptor.Builder downstreamKbps(int downstreamKbps) {
        // Stored as given, including 0 and negatives; only the flag bit marks it as set.
        this.downstreamKbps = downstreamKbps;
        setFlags |= 2;
        return this;
    }

    @Override
    public final NetworkDescriptor.Builder httpProxyHost(String httpProxyHost) {
        // An empty string is accepted; only null is refused.
        if (httpProxyHost == null) {
            throw new NullPointerException("Null httpProxyHost");
        }
        this.httpProxyHost = httpProxyHost;
        return this;
    }

    @Override
    public final NetworkDescriptor.Builder interfaceAddress(String interfaceAddress) {
        if (interfaceAddress == null) {
            throw new NullPointerException("Null interfaceAddress");
        }
        this.interfaceAddress = interfaceAddress;
        return this;
    }

    @Override
    public final NetworkDescriptor.Builder interfaceName(String interfaceName) {
        if (interfaceName == null) {
            throw new NullPointerException("Null interfaceName");
        }
        this.interfaceName = interfaceName;
        return this;
    }

    @Override
    public final NetworkDescriptor.Builder linkNames(List linkNames) {
        if (linkNames == null) {
            throw new NullPointerException("Null linkNames");
        }
        // Stores the caller's list reference itself, so later changes to that list are visible
        // here.
        this.linkNames = linkNames;
        return this;
    }

    @Override
    public final NetworkDescriptor.Builder upstreamKbps(int upstreamKbps) {
        this.upstreamKbps = upstreamKbps;
        setFlags |= 4;
        return this;
    }

    /**
     * Copies all nine values and sets setFlags to 7, so build succeeds at once as long as the
     * descriptor's object values are non-null.
     */
    public NetworkDescriptorBuilder(NetworkDescriptor descriptor) {
        connectionTypes = descriptor.connectionTypes();
        capabilities = descriptor.capabilities();
        downstreamKbps = descriptor.downstreamKbps();
        upstreamKbps = descriptor.upstreamKbps();
        linkNames = descriptor.linkNames();
        httpProxyHost = descriptor.httpProxyHost();
        bssid = descriptor.bssid();
        interfaceName = descriptor.interfaceName();
        interfaceAddress = descriptor.interfaceAddress();
        setFlags = 7;
    }

    /**
     * Returns the concrete builder type rather than the abstract one, so calls specific to this
     * class can be chained.
     */
    @Override
    public final NetworkDescriptorBuilder capabilities(byte capabilities) {
        this.capabilities = capabilities;
        setFlags |= 1;
        return this;
    }

    @Override
    public final byte capabilities() {
        // Reading before the value is set throws, rather than returning the field's default of 0.
        if ((setFlags & 1) == 0) {
            throw new IllegalStateException("Property \"capabilities\" has not been set");
        }
        return capabilities;
    }
}
