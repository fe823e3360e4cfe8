/*
 * Builds protobuf-lite messages by keeping a working copy that is either mutable or frozen,
 * created from an immutable default instance. buildPartial freezes the working copy in place
 * through its schema and returns it, and build adds an initialization check on top of that.
 * ensureMutableInstance does copy-on-write: once the working copy is frozen, the next edit first
 * merges it into a fresh mutable instance. clone freezes the current copy and hands that same
 * object to a new builder, so the two builders share it until one of them edits and copies.
 * mergeFrom2 parses a byte array into the working copy.
 */
package androidx.datastore.preferences.protobuf;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

import java.io.IOException;

import unnamed.Errors;
import unnamed.Logger2;

public abstract class AbstractMessageLiteBuilder implements Cloneable {

    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public AbstractMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The constructor rejects a mutable default instance, because ensureMutableInstance later
        // builds fresh copies from it.
        if (defaultInstance.isMutable()) {
            Logger2.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite buildInstance = buildPartial();
        buildInstance.getClass();
        // A partial message that fails the check is not returned. It is wrapped in
        // UninitializedMessageException instead.
        if (GeneratedMessageLite.isInitialized(buildInstance, true)) {
            return buildInstance;
        }
        throw new UninitializedMessageException(buildInstance);
    }

    public final GeneratedMessageLite buildPartial() {
        // A frozen instance is returned as it is, so repeated calls give back the same object
        // without more work.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        this.instance.getClass();
        Protobuf p = Protobuf.getInstance();
        p.getClass();
        // The schema freezes the nested contents before the top-level flag is set. Without the
        // flag, the next call would run the freeze again.
        p.schemaFor(this.instance).makeImmutable(this.instance);
        this.instance.markImmutable();
        return this.instance;
    }

    public final void ensureMutableInstance() {
        if (this.instance.isMutable()) {
            return;
        }
        // The frozen instance may also be held by a clone or by a caller of buildPartial. Merging
        // it into a new instance keeps later edits from reaching them.
        GeneratedMessageLite newInstance = this.defaultInstance.newMutableInstance();
        GeneratedMessageLite oldInstance = this.instance;
        Protobuf p = Protobuf.getInstance();
        p.getClass();
        p.schemaFor(newInstance).mergeFrom(newInstance, oldInstance);
        this.instance = newInstance;
    }

    @Override
    public final Object clone() {
        GeneratedMessageLite instance = this.defaultInstance;
        instance.getClass();
        AbstractMessageLiteBuilder newBuilder = (AbstractMessageLiteBuilder)instance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
        newBuilder.instance = this.buildPartial();
        return newBuilder;
    }

    public final AbstractMessageLiteBuilder mergeFrom2(byte[] data) throws InvalidProtocolBufferException {
        int length = data.length;
        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
        // This must run before parsing so that the parsed bytes never land in a frozen, possibly
        // shared instance.
        this.ensureMutableInstance();
        try {
            Protobuf p = Protobuf.getInstance();
            p.getClass();
            Schema schema = p.schemaFor(this.instance.getClass());
            GeneratedMessageLite target = this.instance;
            ArrayDecoders.Registers reader = new ArrayDecoders.Registers(extensionRegistry);
            extensionRegistry.getClass();
            // The whole array is parsed, from offset 0 to its length, and no extensions are
            // registered.
            schema.mergeFrom(target, data, 0, length, reader);
        }
        catch(InvalidProtocolBufferException e) {
            throw e;
        }
        catch(IndexOutOfBoundsException e) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        catch(IOException e) {
            // Reading from an in-memory array is not expected to raise an IOException, so reaching
            // this line is treated as a failure.
            Errors.fail("Reading from byte array should not throw IOException.", e);
            return null;
        }
        return this;
    }
}
