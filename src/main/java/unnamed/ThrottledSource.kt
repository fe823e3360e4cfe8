/*
 * Adapts a DraggableStateHolder to the ReadLimiter interface and reports a zero budget whenever
 * its own paused flag is false.
 */
package unnamed

class ThrottledSource(
    val delegate: DraggableStateHolder,
    var paused: Boolean
) : ReadLimiter {
    
    override suspend fun skipDelayed(offset: Long, limit: Long): PaymentIdValue {
        val budget = if (!paused) 0L else PaymentIdValue.combine(limit, if (delegate.paused) 0L else delegate.awaitPaymentId(limit).value)
        return PaymentIdValue(budget)
    }
    
    override fun limitRead(
        sourceOffset: Long,
        sourceUnit: Int,
        requestedValue: Long
    ): Long {
        // When active and not exhausted, the request is turned into units, aligned, clamped to the
        // budget, aligned again and committed; the value from commit is returned.
        val budget = if (!paused) 0L else if (delegate.budget.isExhausted()) 0L else {
            val units = delegate.toUnits(requestedValue)
            val sourceAligned = delegate.align(units)
            val sinkVal = delegate.budget.clamp(sourceAligned)
            val alignedVal = delegate.align(sinkVal)
            delegate.commit(alignedVal)
        }
        return budget
    }
}
