package com.belvelix.ogm.net;

import java.util.List;

/**
 * Small working replacement for the SDK's ConnectivityDescriptor: the networks and subscriptions seen
 * at one time, with the index of the active one of each (-1 for none), built by a {@link Builder}.
 */
public final class ConnectivityDescriptor {
    private final long timestampSeconds;
    private final List networks;
    private final int activeNetworkIndex;
    private final List subscriptions;
    private final int activeSubscriptionIndex;
    private final String mmsUserAgent;

    ConnectivityDescriptor(long timestampSeconds, List networks, int activeNetworkIndex, List subscriptions,
            int activeSubscriptionIndex, String mmsUserAgent) {
        this.timestampSeconds = timestampSeconds;
        this.networks = networks;
        this.activeNetworkIndex = activeNetworkIndex;
        this.subscriptions = subscriptions;
        this.activeSubscriptionIndex = activeSubscriptionIndex;
        this.mmsUserAgent = mmsUserAgent;
    }

    public long timestampSeconds() {
        return timestampSeconds;
    }

    public List networks() {
        return networks;
    }

    public int activeNetworkIndex() {
        return activeNetworkIndex;
    }

    public List subscriptions() {
        return subscriptions;
    }

    public int activeSubscriptionIndex() {
        return activeSubscriptionIndex;
    }

    public String mmsUserAgent() {
        return mmsUserAgent;
    }

    public abstract static class Builder {
        public abstract Builder timestampSeconds(long timestampSeconds);

        public abstract Builder networks(List networks);

        public abstract List networks();

        public abstract Builder activeNetworkIndex(int activeNetworkIndex);

        public abstract int activeNetworkIndex();

        public abstract Builder subscriptions(List subscriptions);

        public abstract List subscriptions();

        public abstract Builder activeSubscriptionIndex(int activeSubscriptionIndex);

        public abstract int activeSubscriptionIndex();

        public abstract Builder mmsUserAgent(String mmsUserAgent);

        public abstract ConnectivityDescriptor build();
    }
}
