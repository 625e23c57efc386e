/*
 * Holds eight immutable fields describing an app and one of its processes, and converts them to
 * and from protobuf fields through ProtobufWriter and ProtobufReader. Changes go through the
 * Builder: ofBuilder starts from empty strings and zeros, toBuilder starts from an existing
 * instance, and build produces a new descriptor. writeTo emits the fields under tags 1 to 4 and
 * 500 to 503, and mergeFrom reads the same tags back on top of a copy of the current values.
 */
package com.belvelix.ogm;

import com.belvelix.ogm.util.ProtobufMessage;
import com.belvelix.ogm.util.ProtobufReader;
import com.belvelix.ogm.util.ProtobufWriter;

import java.util.Objects;

/**
 * <p>Application descriptor, serialized as a protobuf message.
 */
public final class AppDescriptor implements ProtobufMessage {
    private final String bundle;
    private final int processId;
    private final String storeId;
    private final String version;
    private final String name;
    private final String processName;
    private final int userId;
    private final String installerBundle;

    /**
     * Package-private, so outside code creates instances through ofBuilder or toBuilder.
     */
    AppDescriptor(
            final String storeId,
            final String bundle,
            final String version,
            final String name,
            final String installerBundle,
            final String processName,
            final int processId,
            final int userId) {

        this.storeId = storeId;
        this.bundle = bundle;
        this.version = version;
        this.name = name;
        this.installerBundle = installerBundle;
        this.processName = processName;
        this.processId = processId;
        this.userId = userId;
    }

    /**
     * Sets every string to "" and both ints to 0, so a fresh builder holds no null. Five fields
     * are set directly and three through setters, whose chain returns the builder.
     */
    public static AppDescriptor.Builder ofBuilder() {
        final BuilderImpl b = new BuilderImpl();
        b.storeId = "";
        b.bundle = "";
        b.version = "";
        b.name = "";
        b.processName = "";
        return b.processId(0).userId(0).installerBundle("");
    }

    public final String bundle() {
        return this.bundle;
    }

    /**
     * Objects.equals lets two null strings match. Because the class is final, an instanceof check
     * is enough to rule out subclasses.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof AppDescriptor)) return false;
        final AppDescriptor other = (AppDescriptor) obj;
        return Objects.equals(this.storeId, other.storeId)
                && Objects.equals(this.bundle, other.bundle)
                && Objects.equals(this.version, other.version)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.installerBundle, other.installerBundle)
                && Objects.equals(this.processName, other.processName)
                && this.processId == other.processId
                && this.userId == other.userId;
    }

    /**
     * Hashes the same eight fields that equals compares, in a different order, so equal
     * descriptors get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(
                this.storeId,
                this.bundle,
                this.version,
                this.name,
                this.processName,
                this.processId,
                this.userId,
                this.installerBundle);
    }

    public final String installerBundle() {
        return this.installerBundle;
    }

    public final String name() {
        return this.name;
    }

    public final int processId() {
        return this.processId;
    }

    public final String processName() {
        return this.processName;
    }

    public final String storeId() {
        return this.storeId;
    }

    /**
     * <p>Mutator builder
     */
    public final Builder toBuilder() {
        // Building from the returned builder leaves this descriptor unchanged, since its fields
        // are final.
        return new BuilderImpl(this);
    }

    @Override
    public final String toString() {
        // Gives Object's default text, the class name and identity hash, so no field values
        // appear.
        return super.toString();
    }

    public final int userId() {
        return this.userId;
    }

    public final String version() {
        return this.version;
    }

    @Override
    public final void writeTo(final ProtobufWriter w) {
        // Tags 1 to 4 carry store id, bundle, version and name, 500 to 502 carry process name,
        // process id and user id, and 503 carries the installer bundle; mergeFrom must use the
        // same numbers.
        w
                .writeUtf8(1, this.storeId)
                .writeUtf8(2, this.bundle)
                .writeUtf8(3, this.version)
                .writeUtf8(4, this.name)
                .writeUtf8(500, this.processName)
                .writeInt(501, this.processId)
                .writeInt(502, this.userId)
                .writeUtf8(503, this.installerBundle);
    }

    /**
     * <p>Reads the fields from the reader into a copy of this descriptor; unknown tags are skipped.
     */
    @Override
    public final AppDescriptor mergeFrom(final ProtobufReader r) {
        // Starting from a copy means a tag absent from the input keeps its current value. For
        // example, input holding only tag 3 with "2.1" yields this descriptor with version "2.1".
        final Builder b = toBuilder();
        loop:
        while (r.hasRemaining()) {
            // continue loop skips the rest of the switch. If a tag appears twice, its setter runs
            // again with the later value.
            switch (r.readTag()) {
                case 1:
                    b.storeId(r.readUtf8());
                    continue loop;

                case 2:
                    b.bundle(r.readUtf8());
                    continue loop;

                case 3:
                    b.version(r.readUtf8());
                    continue loop;

                case 4:
                    b.name(r.readUtf8());
                    continue loop;

                case 500:
                    b.processName(r.readUtf8());
                    continue loop;

                case 501:
                    b.processId(r.readInt());
                    continue loop;

                case 502:
                    b.userId(r.readInt());
                    continue loop;

                case 503:
                    b.installerBundle(r.readUtf8());
                    continue loop;

                // readAndDiscard consumes an unknown tag's value, so the next readTag starts at a
                // real tag and doesn't read that value as a tag.
                default:
                    r.readAndDiscard();
            }
        }
        return b.build();
    }

    /**
     * <p>Mutator interface
     */
    public interface Builder {
        /**
         * Each setter returns a Builder so calls can be chained, as ofBuilder does.
         */
        AppDescriptor.Builder bundle(String bundle);

        AppDescriptor.Builder installerBundle(String installerBundle);

        AppDescriptor.Builder name(String name);

        AppDescriptor.Builder processId(int processId);

        AppDescriptor.Builder processName(String processName);

        AppDescriptor.Builder storeId(String storeId);

        AppDescriptor.Builder userId(int userId);

        AppDescriptor.Builder version(String version);

        AppDescriptor build();
    }
}
