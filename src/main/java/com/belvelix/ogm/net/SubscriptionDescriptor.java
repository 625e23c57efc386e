/*
 * Immutable value describing one subscription through three int and seven string properties, which
 * it can write to a protobuf stream and read back. Instances come from
 * SubscriptionDescriptorBuilder, either fresh through ofBuilder, which presets every property, or
 * as a copy through toBuilder. mergeFrom starts from a copy of this instance and overlays the
 * fields found in the stream, so writeTo and the switch in mergeFrom must use the same tag
 * numbers. equals and hashCode both cover all ten fields.
 */
package com.belvelix.ogm.net;

import com.belvelix.ogm.util.ProtobufMessage;
import com.belvelix.ogm.util.ProtobufReader;
import com.belvelix.ogm.util.ProtobufWriter;

import java.util.Objects;

public final class SubscriptionDescriptor implements ProtobufMessage {
    private final int id;
    private final int connectionType;
    private final int carrierId;
    private final String carrierName;
    private final String operatorCode;
    private final String operatorName;
    private final String countryCode;
    private final String networkOperatorCode;
    private final String networkOperatorName;
    private final String networkCountryCode;

    /**
     * Package-private, so code outside the package goes through the builder, whose build checks
     * that every string is non-null.
     */
    SubscriptionDescriptor(int id, int connectionType, int carrierId, String carrierName, String operatorCode,
            String operatorName, String countryCode, String networkOperatorCode, String networkOperatorName,
            String networkCountryCode) {
        this.id = id;
        this.connectionType = connectionType;
        this.carrierId = carrierId;
        this.carrierName = carrierName;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.countryCode = countryCode;
        this.networkOperatorCode = networkOperatorCode;
        this.networkOperatorName = networkOperatorName;
        this.networkCountryCode = networkCountryCode;
    }

    /**
     * Presets all ten properties: -1 for id and carrierId, 0 for connectionType, and empty strings
     * for the rest. build therefore succeeds even if the caller sets nothing more.
     */
    public static Builder ofBuilder() {
        return new SubscriptionDescriptorBuilder().id(-1).connectionType(0).carrierId(-1).carrierName("")
                .operatorCode("").operatorName("").countryCode("").networkOperatorCode("").networkOperatorName("")
                .networkCountryCode("");
    }

    public int carrierId() {
        return carrierId;
    }

    public String carrierName() {
        return carrierName;
    }

    public int connectionType() {
        return connectionType;
    }

    public String countryCode() {
        return countryCode;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also yields false for null, so equals(null) returns false.
        if (!(o instanceof SubscriptionDescriptor)) {
            return false;
        }
        SubscriptionDescriptor descriptor = (SubscriptionDescriptor) o;
        return id == descriptor.id && connectionType == descriptor.connectionType
                && carrierId == descriptor.carrierId && Objects.equals(carrierName, descriptor.carrierName)
                && Objects.equals(operatorCode, descriptor.operatorCode)
                && Objects.equals(operatorName, descriptor.operatorName)
                && Objects.equals(countryCode, descriptor.countryCode)
                && Objects.equals(networkOperatorCode, descriptor.networkOperatorCode)
                && Objects.equals(networkOperatorName, descriptor.networkOperatorName)
                && Objects.equals(networkCountryCode, descriptor.networkCountryCode);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal descriptors have equal hash codes.
        return Objects.hash(id, connectionType, carrierId, carrierName, operatorCode, operatorName, countryCode,
                networkOperatorCode, networkOperatorName, networkCountryCode);
    }

    public int id() {
        return id;
    }

    public String networkCountryCode() {
        return networkCountryCode;
    }

    public String networkOperatorCode() {
        return networkOperatorCode;
    }

    public String networkOperatorName() {
        return networkOperatorName;
    }

    public String operatorCode() {
        return operatorCode;
    }

    public String operatorName() {
        return operatorName;
    }

    public Builder toBuilder() {
        return new SubscriptionDescriptorBuilder(this);
    }

    @Override
    public String toString() {
        // Object's toString combines the class name with hashCode, which this class overrides.
        // Equal descriptors therefore print the same text, and no field values appear in it.
        return super.toString();
    }

    @Override
    public void writeTo(ProtobufWriter writer) {
        // connectionType goes through the unsigned writer, while id and carrierId use the signed
        // one. carrierId is written under tag 500, and mergeFrom reads it back from the same tag.
        writer.writeInt(1, id).writeUnsignedInt(2, connectionType).writeInt(500, carrierId)
                .writeUtf8(3, carrierName).writeUtf8(4, operatorCode).writeUtf8(5, operatorName)
                .writeUtf8(6, countryCode).writeUtf8(7, networkOperatorCode).writeUtf8(8, networkOperatorName)
                .writeUtf8(9, networkCountryCode);
    }

    @Override
    public SubscriptionDescriptor mergeFrom(ProtobufReader reader) {
        // Starting from this instance's values means a field absent from the stream keeps its
        // current value instead of reverting to the ofBuilder defaults.
        Builder builder = toBuilder();
        while (reader.hasRemaining()) {
            // If a tag repeats, the later value wins: reading tag 3 with "A" and then "B" leaves
            // carrierName as "B".
            switch (reader.readTag()) {
                case 1:
                    builder.id(reader.readInt());
                    break;
                case 2:
                    builder.connectionType(reader.readUnsignedInt());
                    break;
                case 3:
                    builder.carrierName(reader.readUtf8());
                    break;
                case 4:
                    builder.operatorCode(reader.readUtf8());
                    break;
                case 5:
                    builder.operatorName(reader.readUtf8());
                    break;
                case 6:
                    builder.countryCode(reader.readUtf8());
                    break;
                case 7:
                    builder.networkOperatorCode(reader.readUtf8());
                    break;
                case 8:
                    builder.networkOperatorName(reader.readUtf8());
                    break;
                case 9:
                    builder.networkCountryCode(reader.readUtf8());
                    break;
                case 500:
                    builder.carrierId(reader.readInt());
                    break;
                default:
                    // Any tag not listed is read and dropped, so streams that carry extra fields
                    // still parse.
                    reader.readAndDiscard();
                    break;
            }
        }
        // The copy starts with all three flag bits set, so whether build succeeds depends only on
        // the string fields being non-null.
        return builder.build();
    }

    /**
     * Each setter returns the builder, so calls can be chained in any order before build.
     */
    public interface Builder {
        SubscriptionDescriptor build();

        Builder carrierId(int carrierId);

        Builder carrierName(String carrierName);

        Builder connectionType(int connectionType);

        Builder countryCode(String countryCode);

        Builder id(int id);

        Builder networkCountryCode(String networkCountryCode);

        Builder networkOperatorCode(String networkOperatorCode);

        Builder networkOperatorName(String networkOperatorName);

        Builder operatorCode(String operatorCode);

        Builder operatorName(String operatorName);
    }
}
