package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageBuilder extends Cloneable, Initializable {
    /**
     * Reads fields from the coded input into this builder; malformed input throws
     * InvalidProtocolBufferException.
     */
    MessageBuilder mergeFrom(CodedInput codedInputStream, ExtensionLookup extensionRegistryLite) throws InvalidProtocolBufferException;

    ProtoMessage build();
}
