/*
 * Passes source to cd4.V and collects what comes back with a ScopedFlowCollector, which is built
 * from a new empty reference holder, the caller's scope and collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class CollectFlowLambda(
    val source: Function0<*>,
    val collector: Function2<*, *, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val downstream = Ref.ObjectRef<Any?>()
        cd4.V(source)
            .collect(ScopedFlowCollector(downstream, scope, collector))
    }
}
