/*
 * Adapts a callback-style API call to a ResponseFuture. With kind 0, a successful raw response
 * completes the future with the body, and any other status fails it with an HttpException. Any
 * other kind completes with the whole response whatever its status. Transport failures complete
 * the future exceptionally with the given error in both kinds.
 */
package unnamed;

import retrofit2.HttpException;

public final class FutureResponseCallback implements ResponseCallback {
    public final int kind;
    public final ResponseFuture future;

    public FutureResponseCallback(ResponseFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void onSuccess(ApiCall call, final ApiResponse response) {
        switch (this.kind) {
            case 0:
                if (response.rawResponse.isSuccessful) {
                    this.future.complete(response.body);
                    return;
                } else {
                    // The exception is built from the full response, so its status stays available
                    // to whoever waits on the future.
                    this.future.completeExceptionally(new HttpException(response));
                    return;
                }
            default:
                // No success check is made here; the caller must inspect the response itself.
                this.future.complete(response);
                return;
        }
    }

    @Override
    public final void onFailure(ApiCall call, final Throwable error) {
        switch (this.kind) {
            case 0:
                this.future.completeExceptionally(error);
                return;
            default:
                this.future.completeExceptionally(error);
                return;
        }
    }
}
