package unnamed;

/**
 * Adds an open-ended Range header starting at the given byte offset.
 */
public final class RangeHeaderInterceptor implements Interceptor {
    public final long rangeStart;

    public RangeHeaderInterceptor(long rangeStart) {
        this.rangeStart = rangeStart;
    }

    @Override
    public final AuthParams2 intercept(final Chain chain) {
        AuthResult originalRequest = chain.request;

        RequestBuilder screenRequest = originalRequest.newBuilder();
        // A start of 1024 gives "bytes=1024-", which asks for everything from that offset to the
        // end.
        final String rangeValue = CommonUtils3.concatWithLong("bytes=", this.rangeStart, "-");
        screenRequest.header("Range", rangeValue);

        AuthResult authenticatedRequest = new AuthResult(screenRequest);

        return chain.proceed(authenticatedRequest);
    }
}
