/*
 * Closes the given stream with REFUSED_STREAM and passes null as the second argument.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetAction extends StreamAction {
    @Override
    public final void apply(Http2StreamRef stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
