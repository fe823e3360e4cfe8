/*
 * Runs one HTTP call on the current thread, delivers the outcome to a callback, and then always
 * reports completion to the client's dispatcher. While it runs, the thread is renamed after the
 * request URL, and the original name is restored afterwards. A response goes to onSuccess, and an
 * IOException raised before that goes to onFailure. Any other throwable cancels the call and is
 * reported as a wrapped IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable
{
    public final HttpCall call;
    public final ResponseCallback responseCallback;
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public AsyncCallRunnable(HttpCall realCall, ResponseCallback callback)
    {
        this.call = realCall;
        this.responseCallback = callback;
    }

    @Override
    public final void run()
    {
        HttpCall realCall = this.call;
        String oldName = "OkHttp ".concat(realCall.request.url.toUrlString());
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();

        currentThread.setName(oldName);
        try {
            try {
                realCall.timeout.enter();

                // Set only after a response arrives, so an IOException thrown by onSuccess itself
                // is logged instead of being reported as a failure of the call.
                boolean success = false;

                try {
                    HttpResponse response = realCall.getResponseWithInterceptorChain();
                    success = true;
                    this.responseCallback.onSuccess(response);
                } catch (IOException e) {
                    if (success) {
                        PlatformLog platform = PlatformLog.INSTANCE;
                        PlatformLog.INSTANCE.log(4, "Callback failure for ".concat(HttpCall.toLoggableString(realCall)), e);
                    } else {
                        this.responseCallback.onFailure(realCall, e);
                    }
                } catch (Throwable e2) {
                    realCall.cancel();

                    if (!success) {
                        IOException canceledEx = new IOException("canceled due to " + e2);
                        canceledEx.initCause(e2);
                        this.responseCallback.onFailure(realCall, canceledEx);
                    }

                    // Other throwables are rethrown after the callback; an InterruptedException is
                    // swallowed and the thread's interrupt flag is set again.
                    if (!(e2 instanceof InterruptedException)) {
                        throw e2;
                    }

                    Thread.currentThread().interrupt();
                } finally {
                    CallDispatcher dispatcher = realCall.client.dispatcher;
                    dispatcher.getClass();

                    // Runs on every path, so the dispatcher is told this call finished even when
                    // the call or the callback throws.
                    CallDispatcher.finish(dispatcher, null, null, this, 3);
                }
            } finally {
                currentThread.setName(name);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through a method that declares
        // none, and the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
