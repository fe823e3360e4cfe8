/*
 * Acts as a suspend function from PaymentIdValue to PaymentIdValue. It works on packed values
 * through the coordinator and process of delayFactory.
 */
package unnamed

class TimedRetryLambda(
    @JvmField val delayFactory: DraggableStateHolder
) : suspend (PaymentIdValue) -> PaymentIdValue {

    /**
     * The input is combined first with the applyBefore instant, the process result with the
     * applyAfter instant, and both totals are joined into the returned value.
     */
    override suspend fun invoke(dur: PaymentIdValue): PaymentIdValue {
        val timeout = dur.packedValue
        val nowInstant = delayFactory.coordinator.applyBefore(timeout)

        val remaining = PaymentIdValue.combine(timeout, nowInstant.packedValue)
        val delayResult = delayFactory.process(remaining)

        val elapsed = delayResult.packedValue
        val endInstant = delayFactory.coordinator.applyAfter(PaymentIdValue.combine(remaining, elapsed), elapsed)

        val total = PaymentIdValue.combine(timeout, PaymentIdValue.combine(elapsed, endInstant.packedValue))
        return PaymentIdValue(total)
    }
}
