/*
 * Accumulates a plugin id and a byte payload for a ProtoBuf$CompilerPluginData message and turns
 * them into one. Values come in through mergeFrom, either from an already built message or by
 * parsing a stream with the message's PARSER. Each value set this way also raises its bit in
 * bitField: 1 for pluginId, 2 for data. buildPartial copies the fields and those bits into a new
 * message, and build does the same but throws when the result reports itself uninitialized. clone
 * merges a partial build into a fresh builder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$CompilerPluginData;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class CompilerPluginDataBuilder extends ProtoMessageBuilder implements Initializable {
    public int bitField;
    public int pluginId;
    public ProtoBytes data;

    @Override
    public final MessageBuilder mergeFrom(ProtoInput codedInputStream, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
        // If parsing fails, the partly read message is kept here so that the fields read before
        // the error are still merged into this builder before the exception is rethrown.
        ProtoBuf$CompilerPluginData unfinished = null;
        ProtoBuf$CompilerPluginData parsed;
        try {
            try {
                parsed = (ProtoBuf$CompilerPluginData) ProtoBuf$CompilerPluginData.PARSER.a(codedInputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (ProtoBuf$CompilerPluginData) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final ProtoMessageBuilder mergeFromMessage(GeneratedMessageLite message) {
        mergeFrom((ProtoBuf$CompilerPluginData) message);
        return this;
    }

    public final ProtoBuf$CompilerPluginData buildPartial() {
        ProtoBuf$CompilerPluginData compilerPluginData = new ProtoBuf$CompilerPluginData(this, null);
        // Presence bits for the message are rebuilt from bitField, so bitField 3 yields 3 and
        // bitField 2 yields 2. The two field values are copied even when their bit is clear.
        int builderOffset = 0;
        int builderFlags = this.bitField;
        if ((builderFlags & 1) == 1) {
            builderOffset = 0 | 1;
        }
        compilerPluginData.pluginId_ = this.pluginId;
        if ((builderFlags & 2) == 2) {
            builderOffset |= 2;
        }
        compilerPluginData.data_ = this.data;
        compilerPluginData.bitField0_ = builderOffset;
        return compilerPluginData;
    }

    @Override
    public final ProtoMessage build() {
        ProtoBuf$CompilerPluginData compilerPluginData = buildPartial();
        if (compilerPluginData.isInitialized()) {
            return compilerPluginData;
        }
        throw new UninitializedMessageException(compilerPluginData);
    }

    public final void mergeFrom(ProtoBuf$CompilerPluginData compilerPluginData) {
        // The shared default instance is skipped as a whole, including its unknown fields, because
        // merging it would change nothing.
        if (compilerPluginData == ProtoBuf$CompilerPluginData.getDefaultInstance()) {
            return;
        }
        if (compilerPluginData.hasPluginId()) {
            int pluginId = compilerPluginData.getPluginId();
            this.bitField |= 1;
            this.pluginId = pluginId;
        }
        if (compilerPluginData.hasData()) {
            ProtoBytes data = compilerPluginData.getData();
            // getClass() throws NullPointerException for a null payload, so this.data never
            // receives null from a merge.
            data.getClass();
            this.bitField |= 2;
            this.data = data;
        }
        // The source's unknown fields are appended after the ones already held, so repeated merges
        // keep all of them in order.
        unknownFields = unknownFields.concat(compilerPluginData.unknownFields);
    }

    @Override
    public final Object clone() {
        CompilerPluginDataBuilder builder = new CompilerPluginDataBuilder();
        // The copy's data stays EMPTY when this builder never set it, because mergeFrom copies
        // only the fields whose presence bit is set on the partial message.
        builder.data = ProtoBytes.EMPTY;
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
