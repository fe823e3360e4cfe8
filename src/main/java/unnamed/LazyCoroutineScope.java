/*
 * Provides a coroutine scope whose context is built on first request and cancelled when the owning
 * lifecycle forgets or abandons it. getCoroutineContext combines four parts: the base context, a
 * new Job whose parent is the base context's Job, the extra context, and an exception handler
 * wrapping the base context's ScopeErrorHandler when one is present. The context is cached in a
 * volatile field that is written under a lock on self, so concurrent first callers share one
 * context. reset cancels a built context; if none is built yet, it marks the scope so that the
 * first later request gets an already cancelled job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LazyCoroutineScope implements CoroutineScope, LifecycleObserverCallbacks {

    /**
     * Sentinel stored in scopeContext when reset runs before any context was built.
     */
    public static final ContextMarker CANCELLED_JOB = new ContextMarker();
    public final CoroutineContext baseContext;
    public final CoroutineContext extraContext;
    public final LazyCoroutineScope self;
    public volatile CoroutineContext scopeContext;

    public LazyCoroutineScope(CoroutineContext baseContext, CoroutineContext extraContext) {
        this.baseContext = baseContext;
        this.extraContext = extraContext;
        this.self = this;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext context = this.scopeContext;
        // The fast path returns the cached context without locking. The handler is prepared
        // outside the lock and goes unused if another thread built the context first.
        if (context == null || context == CANCELLED_JOB) {
            final ScopeErrorHandler exceptionHandler = (ScopeErrorHandler) this.baseContext.get(ScopeErrorHandler.KEY);
            CoroutineContext exceptionHandlerContext;
            if (exceptionHandler != null) {
                exceptionHandlerContext = new ScopeExceptionHandler(CoroutineExceptionHandler.Key, exceptionHandler, this);
            } else {
                exceptionHandlerContext = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (this.self) {
                context = this.scopeContext;
                if (context == null) {
                    CoroutineContext coroutineContext = this.baseContext;
                    context = coroutineContext.plus(JobKt.Job((Job) coroutineContext.get(Job.Key)));
                    context = context.plus(extraContext)
                            .plus(exceptionHandlerContext);
                } else if (context == CANCELLED_JOB) {
                    // The scope was cancelled before first use: hand out an already cancelled job
                    CoroutineContext coroutineContext = this.baseContext;
                    Job job = JobKt.Job((Job) coroutineContext.get(Job.Key));
                    job.cancel(new ScopeCancellation(0));
                    context = coroutineContext.plus(job)
                            .plus(extraContext)
                            .plus(exceptionHandlerContext);
                }
                this.scopeContext = context;
            }
        }
        return context;
    }

    @Override
    public final void onForgotten() {
        reset();
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        reset();
    }

    public final void reset() {
        synchronized (this.self) {
            CoroutineContext child = this.scopeContext;
            if (child == null) {
                this.scopeContext = CANCELLED_JOB;
            } else {
                // A built context stays cached, so after cancelling its job, getCoroutineContext
                // keeps returning the same, now cancelled context.
                JobKt.cancel(child, new ScopeCancellation(0));
            }
        }
    }
}
