/*
 * Builder contract for protobuf-lite messages: merge fields from a coded input stream with an
 * extension registry, which may throw on invalid input, then build the message.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageBuilder extends Cloneable, Initializable {
    MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException;

    MessageLite build();
}
