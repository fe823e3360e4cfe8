package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    work: FlowCollector2,
    impressionId: FlowValue,
    private val type: Int
) {
    private val impressionId: FlowValue = impressionId
    private val work: FlowCollector2 = work

    /**
     * Parameter order is swapped from the primary constructor, and this form always selects type
     * 0.
     */
    constructor(impressionId: FlowValue, work: FlowCollector2) : this(work, impressionId, 0)

    // Type 0 wraps the value before collecting it; the other types pass it on directly.
    suspend operator fun invoke(scope: CoroutineScope) {
        when (type) {
            // Every branch casts work to FlowCollector2Impl, so any other FlowCollector2 throws
            // ClassCastException.
            0 -> (work as FlowCollector2Impl).collect(ValueEmitter(impressionId))
            1 -> (work as FlowCollector2Impl).collect(impressionId)
            else -> (work as FlowCollector2Impl).collect(impressionId)
        }
    }
}
