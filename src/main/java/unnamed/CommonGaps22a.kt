package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * Gaps of the common part's files (second round, first half): names they use that nothing
 * declares, each written from its callers with only what they call.
 */

/** cd4 is compose runtime's SnapshotStateKt: V is its snapshotFlow (CollectFlowLambda). */
fun cd4.V(source: Function0<*>): Flow<Any?> = snapshotFlow { source() }

/**
 * CollectFlowLambda's collector: each value the snapshot flow emits goes to collector in a
 * coroutine of scope; the job of the value before is cancelled first, and holder keeps the last
 * job (written from its one caller: the holder, the scope and the collector it is given).
 */
class ScopedFlowCollector(
    private val holder: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val collector: Function2<*, *, *>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (holder.element as Job?)?.cancel()
        @Suppress("UNCHECKED_CAST")
        val block = collector as suspend (Any?) -> Unit
        holder.element = scope.launch { block(value) }
    }
}

/** The event DispatchingSuspendLambda's case 1 sends (a tap). */
class TapEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TapEvent()
    }
}

/** What ForwardStateLambda reads the current state of. */
interface ActionSource {
    val state: SourceState
}

interface SourceState

interface SourceEvent

interface EventPayload
