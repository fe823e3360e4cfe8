/*
 * Parses one length-prefixed message from a stream. A varint size prefix is read byte by byte. The
 * stream is then bounded to that many bytes and handed to the subclass's parsePartialFrom, and the
 * result is checked for a clean end and for required fields. An empty stream at the prefix yields
 * null rather than an error. Failures surface as InvalidProtocolBufferException, with the partly
 * parsed message attached where there is one, and every throwable is rethrown unchecked because
 * the public method declares no exceptions.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import unnamed.*;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractDelimitedParser implements Parser {

    static {
        // Forces the registry class to initialize
        ExtensionRegistryLite i = ExtensionRegistryLite.getEmptyRegistry();
    }

    /**
     * A null message passes. An uninitialized one throws an InvalidProtocolBufferException that
     * carries the message as the unfinished message; the exception is built by the message's own
     * factory when the message extends AbstractMessageLite.
     */
    public static void checkMessageInitialized(MessageLite messageLite) throws InvalidProtocolBufferException {
        if (messageLite != null && !messageLite.isInitialized()) {
            throw (messageLite instanceof AbstractMessageLite ? ((AbstractMessageLite) messageLite).newUninitializedMessageException() : new UninitializedMessageException(messageLite)).asInvalidProtocolBufferException().setUnfinishedMessage(messageLite);
        }
    }

    public final MessageLite parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            MessageLite b;
            parse:
            {
                int read;
                try {
                    read = inputStream.read();
                    // End of stream before any prefix byte means there is no further message, so
                    // null is returned, and the null then passes checkMessageInitialized.
                    if (read == -1) {
                        b = null;
                        break parse;
                    }
                    // Decodes the remaining bytes of the varint32 size prefix
                    if ((read & 128) != 0) {
                        // The low seven bits of the first byte are kept, and each later byte adds
                        // seven more bits at shift 7, 14, 21 and 28. For example, prefix bytes
                        // 0xAC 0x02 give 44 + (2 << 7) = 300.
                        read &= 127;
                        int i = 7;
                        varint:
                        while (true) {
                            // The shift reaches 35 after four continuation bytes, so up to five
                            // more bytes are read only to find the terminating byte, ten bytes in
                            // all. A longer varint is malformed.
                            if (i >= 32) {
                                // Discards the upper bytes of a varint longer than 32 bits
                                for (; i < 64; i += 7) {
                                    int i2 = inputStream.read();
                                    if (i2 == -1) {
                                        throw InvalidProtocolBufferException.truncatedMessage();
                                    }
                                    if ((i2 & 128) == 0) {
                                        break varint;
                                    }
                                }
                                throw InvalidProtocolBufferException.malformedVarint();
                            }
                            int i2 = inputStream.read();
                            if (i2 == -1) {
                                throw InvalidProtocolBufferException.truncatedMessage();
                            }
                            read |= (i2 & 127) << i;
                            if ((i2 & 128) == 0) {
                                break;
                            }
                            i += 7;
                        }
                    }
                } catch (IOException e2) {
                    // IO failures become a protocol exception that keeps only the original message
                    // text.
                    throw new InvalidProtocolBufferException(e2.getMessage());
                }

                // The limited stream stops the parser at the prefixed size, so it cannot read into
                // the next delimited message on the same stream.
                CodedInputStream codedInputStream = CodedInputStream.newInstance(new AbstractMessageLite.Builder.LimitedInputStream(inputStream, read));

                b = (MessageLite) parsePartialFrom(codedInputStream, extensionRegistryLite);

                try {
                    // A last tag of 0 means the message ended exactly at the limit. Otherwise the
                    // exception is rethrown with the partial message attached.
                    codedInputStream.checkLastTagWas(0);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(b);
                }
            }
            checkMessageInitialized(b);
            return b;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, checked or not, is thrown
        // unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
