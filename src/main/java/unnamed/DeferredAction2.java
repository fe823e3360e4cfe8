/*
 * Packs one of three deferred actions into a single Function0, chosen by the kind that each
 * constructor sets. The actions are building element descriptors, resetting a stream on a
 * connection, and running a regex match from a start index. The three generic fields hold
 * different values for each kind, so invoke casts them back according to kind.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import okhttp3.internal.http2.ErrorCode;

public final class DeferredAction2 implements Function0 {
    public final Object prefix;
    public final Object descriptor;
    public final int count;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 makes one descriptor per element. For example, with prefix "Point" and count 2,
        // the names are "Point." followed by elementNames[0], and then by elementNames[1].
        switch (this.kind) {
            case 0:
                rk6 rk = (yc2) this.descriptor;
                String serialName = (String) this.prefix;
                int size = this.count;
                mv7[] descriptors = new mv7[size];

                for (int i = 0; i < size; i++) {
                    // elementNames must hold at least count entries, or this loop throws
                    // ArrayIndexOutOfBoundsException.
                    descriptors[i] = DispatcherPair.buildDescriptor(serialName + "." + rk.elementNames[i], DescriptorKind.ELEMENT, new mv7[0]);
                }

                return descriptors;
            case 1:
                gh3 connection = (gh3) this.prefix;
                Object errorCode = this.descriptor;

                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    // A null error code throws NullPointerException here, before anything is
                    // written. An IOException from the writer instead closes the connection, with
                    // PROTOCOL_ERROR passed for both codes.
                    errorCode.getClass();
                    connection.writer.resetStream(this.count, (ErrorCode) errorCode);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.close(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            default:
                // Kind 2, and any other value, hands the regex, the input and the start index to
                // Regex.a.
                return Regex.a((Regex) this.prefix, (CharSequence) this.descriptor, this.count);
        }
    }

    public DeferredAction2(int index, String serialName, yc2 descriptor) {
        this.kind = 0;
        this.count = index;
        this.prefix = serialName;
        this.descriptor = descriptor;
    }

    public DeferredAction2(gh3 connection, int streamId, ErrorCode errorCode) {
        this.kind = 1;
        this.prefix = connection;
        this.count = streamId;
        this.descriptor = errorCode;
    }

    public DeferredAction2(Regex regex, CharSequence input, int startIndex) {
        this.kind = 2;
        this.prefix = regex;
        this.descriptor = input;
        this.count = startIndex;
    }
}
