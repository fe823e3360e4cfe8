package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

/**
 * The completion callbacks kotlinx.coroutines' future bridge (FutureKt) hands to a
 * CompletionStage: its own copies are private, so the lambdas here carry the same bodies.
 */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /** asDeferred: completes the deferred with the stage's value, or with its unwrapped failure. */
    public static Object completeDeferred(CompletableDeferred deferred, Object value, Throwable exception) {
        if (exception == null) {
            return deferred.complete(value);
        }
        Throwable cause = exception instanceof CompletionException && exception.getCause() != null
                ? exception.getCause() : exception;
        return deferred.completeExceptionally(cause);
    }

    /** setupCancellation: cancels the job once the future completes, with the failure as cause. */
    public static Object cancelJob(Job job, Object value, Throwable exception) {
        CancellationException cancellation = null;
        if (exception != null) {
            cancellation = exception instanceof CancellationException
                    ? (CancellationException) exception
                    : new CancellationException("CompletableFuture was completed exceptionally");
            if (cancellation != exception) {
                cancellation.initCause(exception);
            }
        }
        job.cancel(cancellation);
        return Unit.INSTANCE;
    }
}
