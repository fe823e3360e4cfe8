/*
 * Acts as a suspending function of a coroutine scope whose branch is fixed at construction, since
 * the kind is chosen only by which public constructor is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// kind 0 collects the request flow, kind 1 hands it to the owner
class CollectLambda private constructor(
    private val kind: Int,
    private val owner: OwnerHolder,
    private val flow: ReportRequest,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(flow: ReportRequest, owner: OwnerHolder, enabled: Boolean) : this(0, owner, flow, enabled)

    /**
     * This constructor takes the same parameter types as the one above, so callers select the
     * branch solely by argument order.
     */
    constructor(owner: OwnerHolder, flow: ReportRequest, enabled: Boolean) : this(1, owner, flow, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val collector = FlagCallback(6, owner, enabled)
            val action = TextFieldActionInvoker(owner, 6)
            val subscriber = CollectorBridge(collector, action, null)
            CollectionUtils.collect(flow, subscriber)
        } else {
            OwnerHolder.observe(owner, flow, enabled)
        }
    }
}
