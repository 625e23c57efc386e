package com.belvelix.ogm.util;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Small working replacement for the SDK's ProtobufWriter: protobuf fields written into bytes through
 * protobuf-java's {@link CodedOutputStream}.
 */
public final class ProtobufWriter {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    /** A signed varint field; a negative value takes ten bytes. */
    public ProtobufWriter writeInt(int tag, int value) {
        try {
            out.writeInt32(tag, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** An unsigned varint field. */
    public ProtobufWriter writeUnsignedInt(int tag, int value) {
        try {
            out.writeUInt32(tag, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** A length-delimited UTF-8 string field. */
    public ProtobufWriter writeUtf8(int tag, String value) {
        try {
            out.writeString(tag, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
