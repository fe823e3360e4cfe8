/*
 * Declares a source that exposes a flow and can collect it with a block under an explicit
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

interface FlowSource {
    fun observe(): Flow<*>

    fun collectWith(block: Function2<*, *, *>, continuation: ContinuationImpl): Any?
}
