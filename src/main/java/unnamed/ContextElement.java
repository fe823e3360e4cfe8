package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element under the shared KEY, so a context holds at most one of these; the
 * context operations are passed to the standard helpers.
 */
public final class ContextElement implements CoroutineContext.Element {
    public static final EmptyMarker3 KEY = new EmptyMarker3(26);
    public final ContextState delegate;

    public ContextElement(ContextState contextState) {
        this.delegate = contextState;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // This element comes first and the other context second, so an element of the other
        // context with the same key replaces this element.
        return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }
}
