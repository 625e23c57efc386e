/*
 * Collects the six properties of a ConnectivityDescriptor, either one at a time through the
 * setters or all at once from an existing descriptor, and build checks that every one was
 * supplied. Object-valued properties count as set when non-null. The three primitive properties
 * are tracked by bits in setFlags, because a primitive field has no unset value. Getters and build
 * throw IllegalStateException for properties not yet set, and the object setters refuse null with
 * NullPointerException.
 */
package com.belvelix.ogm.net;

import java.util.List;

/**
 * A mutable builder of {@link ConnectivityDescriptor}s.
 */
public final class ConnectivityDescriptorBuilder extends ConnectivityDescriptor.Builder {
    public long timestampSeconds;
    public List networks;
    public int activeNetworkIndex;
    public List subscriptions;
    public int activeSubscriptionIndex;
    public String mmsUserAgent;
    // bit 1: timestampSeconds, bit 2: activeNetworkIndex, bit 4: activeSubscriptionIndex
    public byte setFlags;

    public ConnectivityDescriptorBuilder() {}

    @Override
    public final int activeNetworkIndex() {
        // An index of 0 is a valid value, so the flag bit, not the field, decides whether the
        // index was set.
        if ((setFlags & 2) == 0) {
            throw new IllegalStateException("Property \"activeNetworkIndex\" has not been set");
        }
        return activeNetworkIndex;
    }

    @Override
    public final ConnectivityDescriptor.Builder activeNetworkIndex(int activeNetworkIndex) {
        this.activeNetworkIndex = activeNetworkIndex;
        // A repeated call overwrites the value; OR-ing a bit that is already set changes nothing.
        setFlags |= 2;
        return this;
    }

    @Override
    public final ConnectivityDescriptor.Builder activeSubscriptionIndex(int activeSubscriptionIndex) {
        this.activeSubscriptionIndex = activeSubscriptionIndex;
        setFlags |= 4;
        return this;
    }

    @Override
    public final int activeSubscriptionIndex() {
        if ((setFlags & 4) == 0) {
            throw new IllegalStateException("Property \"activeSubscriptionIndex\" has not been set");
        }
        return activeSubscriptionIndex;
    }

    @Override
    public final ConnectivityDescriptor build() {
        // 7 means all three primitive bits are set. The nested checks then require each object
        // field to be non-null before the descriptor is constructed.
        if (setFlags == 7) {
            List networks = this.networks;
            if (networks != null) {
                List subscriptions = this.subscriptions;
                if (subscriptions != null) {
                    String mmsUserAgent = this.mmsUserAgent;
                    if (mmsUserAgent != null) {
                        return new ConnectivityDescriptor(timestampSeconds, networks, activeNetworkIndex,
                                subscriptions, activeSubscriptionIndex, mmsUserAgent);
                    }
                }
            }
        }
        // Reached when anything is missing. It names each absent property in declaration order:
        // with only networks and activeNetworkIndex set, setFlags is 2 and the message reads
        // "Missing required properties: timestampSeconds subscriptions activeSubscriptionIndex
        // mmsUserAgent".
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" timestampSeconds");
        }
        if (this.networks == null) {
            builder.append(" networks");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" activeNetworkIndex");
        }
        if (this.subscriptions == null) {
            builder.append(" subscriptions");
        }
        if ((setFlags & 4) == 0) {
            builder.append(" activeSubscriptionIndex");
        }
        if (this.mmsUserAgent == null) {
            builder.append(" mmsUserAgent");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
    }

    @Override
    public final List networks() {
        // Read into a local once, so the null check and the returned value refer to the same
        // reference.
        List networks = this.networks;
        if (networks == null) {
            throw new IllegalStateException("Property \"networks\" has not been set");
        }
        return networks;
    }

    @Override
    public final List subscriptions() {
        List subscriptions = this.subscriptions;
        if (subscriptions == null) {
            throw new IllegalStateException("Property \"subscriptions\" has not been set");
        }
        return subscriptions;
    }

    @Override
    public final ConnectivityDescriptor.Builder mmsUserAgent(String mmsUserAgent) {
        if (mmsUserAgent == null) {
            throw new NullPointerException("Null mmsUserAgent");
        }
        this.mmsUserAgent = mmsUserAgent;
        return this;
    }

    @Override
    public final ConnectivityDescriptor.Builder networks(List networks) {
        if (networks == null) {
            throw new NullPointerException("Null networks");
        }
        // Stores the caller's list reference itself, so later changes to that list are seen
        // through this builder.
        this.networks = networks;
        return this;
    }

    @Override
    public final ConnectivityDescriptor.Builder subscriptions(List subscriptions) {
        if (subscriptions == null) {
            throw new NullPointerException("Null subscriptions");
        }
        this.subscriptions = subscriptions;
        return this;
    }

    @Override
    public final ConnectivityDescriptor.Builder timestampSeconds(long timestampSeconds) {
        // Any long is accepted, including 0 and negatives; only bit 1 marks it as set.
        this.timestampSeconds = timestampSeconds;
        setFlags |= 1;
        return this;
    }

    /**
     * Takes every value from an existing descriptor and marks all three primitive bits as set.
     * build then succeeds at once as long as the descriptor's object values are non-null.
     */
    public ConnectivityDescriptorBuilder(ConnectivityDescriptor descriptor) {
        timestampSeconds = descriptor.timestampSeconds();
        networks = descriptor.networks();
        activeNetworkIndex = descriptor.activeNetworkIndex();
        subscriptions = descriptor.subscriptions();
        activeSubscriptionIndex = descriptor.activeSubscriptionIndex();
        mmsUserAgent = descriptor.mmsUserAgent();
        setFlags = 7;
    }
}
