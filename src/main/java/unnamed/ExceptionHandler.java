/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that hands each
 * uncaught throwable to the given function and ignores the coroutine context it came from.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 handler;

    public ExceptionHandler(Function1 function1) {
        super(CoroutineExceptionHandler.Key);
        this.handler = function1;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.handler.invoke(th);
    }
}
