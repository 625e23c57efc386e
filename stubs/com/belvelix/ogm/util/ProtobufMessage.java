package com.belvelix.ogm.util;

/**
 * Small working replacement for the SDK's ProtobufMessage: a value that writes its fields to a
 * {@link ProtobufWriter} and reads them back, into a copy, from a {@link ProtobufReader}.
 */
public interface ProtobufMessage {
    void writeTo(ProtobufWriter writer);

    ProtobufMessage mergeFrom(ProtobufReader reader);
}
