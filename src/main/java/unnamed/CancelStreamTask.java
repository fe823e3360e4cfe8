/*
 * Cancels one HTTP/2 stream when invoked as a Kotlin Function0. It writes an RST_STREAM frame with
 * ErrorCode.CANCEL for the stored stream id, then removes that id from the session's current push
 * requests. Both constructors store the same session, id and header list and differ only in
 * classId. Both switch branches run the same steps.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamTask implements Function0 {
    public final int classId;
    public final Http2Session connection;
    public final List requestHeaders;
    public final int streamId;

    public CancelStreamTask(Http2Session http2Session, int i, List list) {
        this.classId = 0;
        this.connection = http2Session;
        this.streamId = i;
        this.requestHeaders = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        int streamId = this.streamId;
        Http2Session session = this.connection;
        switch (classId) {
            case 0:
                // getClass() only makes a null pushObserver fail with a NullPointerException
                // before anything is written.
                session.pushObserver.getClass();
                try {
                    session.writer.rstStream(streamId, ErrorCode.CANCEL);
                    // The removal holds the session's monitor and is reached only if rstStream did
                    // not throw; an IOException skips it, and invoke still returns Unit.
                    synchronized (session) {
                        session.currentPushRequests.remove(streamId);
                    }
                    break;
                } catch (IOException unused) {
                    break;
                }
            default:
                session.pushObserver.getClass();
                try {
                    session.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (session) {
                        session.currentPushRequests.remove(streamId);
                    }
                    break;
                } catch (IOException unused) {
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public CancelStreamTask(Http2Session http2Session, int i, List list, boolean z) {
        this.classId = 1;
        this.connection = http2Session;
        this.streamId = i;
        this.requestHeaders = list;
    }
}
