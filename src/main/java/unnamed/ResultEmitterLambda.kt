package unnamed

import kotlin.jvm.internal.Ref

/**
 * Suspend lambda that stores the owner's current count in [counter], emits [key]
 * to the collector and, when [notify] is set, records the emission in the owner's history.
 *
 * @param counter Receives the count read from the owner
 * @param owner Provides the count source and the emission history
 * @param key The value that is emitted and recorded
 * @param notify Whether the emission is recorded
 */
class ResultEmitterLambda(
    private val counter: Ref.IntRef,
    private val owner: EmissionTracker,
    private val key: Any?,
    private val notify: Boolean
) {
    suspend fun invoke(collector: ValueCollector) {
        // The count is read into counter before key is emitted, so the recorded value is the count
        // read before this emission.
        counter.element = owner.countSource().count()

        collector.emit(key)

        if (notify) {
            // Recording happens only after emit returns, so an emit that throws records nothing; a
            // null key is recorded with hash 0.
            owner.history.record(
                EmissionRecord(
                    key,
                    key?.hashCode() ?: 0,
                    counter.element
                )
            )
        }
    }
}
