package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Coroutine block that passes the value currently held by the ref to the given block.
internal fun <T> Ref.ObjectRef<T>.invokeOnElement(
    block: suspend (T) -> Any?
): suspend CoroutineScope.() -> Any? = { block(element) }
