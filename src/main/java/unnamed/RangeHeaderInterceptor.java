/*
 * An OkHttp interceptor that requests the response body from a fixed byte offset to the end.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RangeHeaderInterceptor implements Interceptor {
    public final long rangeStart;

    public RangeHeaderInterceptor(long rangeStart) {
        this.rangeStart = rangeStart;
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder screenRequest = originalRequest.newBuilder();
        final String rangeValue = "bytes=" + this.rangeStart + "-";
        // header replaces any Range already on the request. A rangeStart of 1024 gives
        // "bytes=1024-", an open-ended range.
        screenRequest.header("Range", rangeValue);

        Request authenticatedRequest = screenRequest.build();

        // The original request is left unchanged; only the rebuilt copy is sent down the chain.
        return chain.proceed(authenticatedRequest);
    }
}
