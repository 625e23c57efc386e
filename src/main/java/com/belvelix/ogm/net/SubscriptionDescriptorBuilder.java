/*
 * Mutable implementation of SubscriptionDescriptor.Builder that collects three int and seven
 * string properties and builds an immutable descriptor only once all ten are present. The int
 * properties are tracked by bits in setFlags, because 0 and -1 are real values. The string
 * properties count as set once non-null, and their setters throw NullPointerException on null.
 * Every setter overwrites the earlier value and returns this for chaining, and the copy
 * constructor marks everything as set at once.
 */
package com.belvelix.ogm.net;

public final class SubscriptionDescriptorBuilder implements SubscriptionDescriptor.Builder {
    public int id;
    public int connectionType;
    public int carrierId;
    public String carrierName;
    public String operatorCode;
    public String operatorName;
    public String countryCode;
    public String networkOperatorCode;
    public String networkOperatorName;
    public String networkCountryCode;
    // bit 1: id, bit 2: connectionType, bit 4: carrierId
    public byte setFlags;

    public SubscriptionDescriptorBuilder() {}

    @Override
    public final SubscriptionDescriptor build() {
        // 7 requires id, connectionType and carrierId all to be set. The nested checks then
        // require each of the seven strings, in declaration order.
        if (setFlags == 7) {
            String carrierName = this.carrierName;
            if (carrierName != null) {
                String operatorCode = this.operatorCode;
                if (operatorCode != null) {
                    String operatorName = this.operatorName;
                    if (operatorName != null) {
                        String countryCode = this.countryCode;
                        if (countryCode != null) {
                            String networkOperatorCode = this.networkOperatorCode;
                            if (networkOperatorCode != null) {
                                String networkOperatorName = this.networkOperatorName;
                                if (networkOperatorName != null) {
                                    String networkCountryCode = this.networkCountryCode;
                                    if (networkCountryCode != null) {
                                        return new SubscriptionDescriptor(id, connectionType, carrierId, carrierName,
                                                operatorCode, operatorName, countryCode, networkOperatorCode,
                                                networkOperatorName, networkCountryCode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names every missing property in declaration order. A fresh builder with only id and
        // carrierName set has setFlags 1, so the message lists connectionType carrierId
        // operatorCode operatorName countryCode networkOperatorCode networkOperatorName
        // networkCountryCode.
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" id");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" connectionType");
        }
        if ((setFlags & 4) == 0) {
            builder.append(" carrierId");
        }
        if (this.carrierName == null) {
            builder.append(" carrierName");
        }
        if (this.operatorCode == null) {
            builder.append(" operatorCode");
        }
        if (this.operatorName == null) {
            builder.append(" operatorName");
        }
        if (this.countryCode == null) {
            builder.append(" countryCode");
        }
        if (this.networkOperatorCode == null) {
            builder.append(" networkOperatorCode");
        }
        if (this.networkOperatorName == null) {
            builder.append(" networkOperatorName");
        }
        if (this.networkCountryCode == null) {
            builder.append(" networkCountryCode");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
    }

    @Override
    public final SubscriptionDescriptor.Builder carrierId(int carrierId) {
        this.carrierId = carrierId;
        // Bit 4 belongs to carrierId. The OR keeps bits set earlier, so setting properties in any
        // order builds up to 7.
        setFlags |= 4;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder carrierName(String carrierName) {
        // An empty string is accepted; only null is refused.
        if (carrierName == null) {
            throw new NullPointerException("Null carrierName");
        }
        this.carrierName = carrierName;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder connectionType(int connectionType) {
        this.connectionType = connectionType;
        // Any int is accepted, including 0; the bit, not the value, marks it as set.
        setFlags |= 2;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder countryCode(String countryCode) {
        if (countryCode == null) {
            throw new NullPointerException("Null countryCode");
        }
        this.countryCode = countryCode;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder id(int id) {
        // id may be set more than once: the bit stays set and the last value is used.
        this.id = id;
        setFlags |= 1;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder networkCountryCode(String networkCountryCode) {
        // The string setters all follow the same rule: reject null, otherwise overwrite.
        if (networkCountryCode == null) {
            throw new NullPointerException("Null networkCountryCode");
        }
        this.networkCountryCode = networkCountryCode;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder networkOperatorCode(String networkOperatorCode) {
        if (networkOperatorCode == null) {
            throw new NullPointerException("Null networkOperatorCode");
        }
        this.networkOperatorCode = networkOperatorCode;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder networkOperatorName(String networkOperatorName) {
        if (networkOperatorName == null) {
            throw new NullPointerException("Null networkOperatorName");
        }
        this.networkOperatorName = networkOperatorName;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder operatorCode(String operatorCode) {
        if (operatorCode == null) {
            throw new NullPointerException("Null operatorCode");
        }
        this.operatorCode = operatorCode;
        return this;
    }

    @Override
    public final SubscriptionDescriptor.Builder operatorName(String operatorName) {
        if (operatorName == null) {
            throw new NullPointerException("Null operatorName");
        }
        this.operatorName = operatorName;
        return this;
    }

    /**
     * Copies all ten values and sets setFlags to 7, because a built descriptor already had every
     * int property. toBuilder uses this constructor, and mergeFrom depends on it through
     * toBuilder.
     */
    public SubscriptionDescriptorBuilder(SubscriptionDescriptor descriptor) {
        id = descriptor.id();
        connectionType = descriptor.connectionType();
        carrierId = descriptor.carrierId();
        carrierName = descriptor.carrierName();
        operatorCode = descriptor.operatorCode();
        operatorName = descriptor.operatorName();
        countryCode = descriptor.countryCode();
        networkOperatorCode = descriptor.networkOperatorCode();
        networkOperatorName = descriptor.networkOperatorName();
        networkCountryCode = descriptor.networkCountryCode();
        // The flags are set directly rather than through the setters, so none of the null checks
        // run for the copied strings.
        setFlags = 7;
    }
}
