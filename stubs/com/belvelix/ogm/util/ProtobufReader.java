package com.belvelix.ogm.util;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Small working replacement for the SDK's ProtobufReader: protobuf fields read from bytes through
 * protobuf-java's {@link CodedInputStream}. readTag gives the field number; the value that follows
 * is read with the matching read method, or skipped with readAndDiscard.
 */
public final class ProtobufReader {
    private final CodedInputStream in;

    public ProtobufReader(byte[] bytes) {
        in = CodedInputStream.newInstance(bytes);
    }

    public boolean hasRemaining() {
        try {
            return !in.isAtEnd();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The field number of the next field. */
    public int readTag() {
        try {
            return WireFormat.getTagFieldNumber(in.readTag());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readInt() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readUnsignedInt() {
        try {
            return in.readUInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String readUtf8() {
        try {
            return in.readStringRequireUtf8();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Skips the value of the field whose tag was read last, whatever its wire type. */
    public void readAndDiscard() {
        try {
            in.skipField(in.getLastTag());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
