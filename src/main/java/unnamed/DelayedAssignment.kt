package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits, hands the state to the target, then stores it in one of the flow info's slots.
class DelayedAssignment(
    private val target: NavTarget,
    private val originator: TargetState,
    private val flowInfo: FlowInfo,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target receives the state only after this delay. Variant 0 fills primaryState, and
        // any other value fills secondaryState.
        delay(TimeoutConstants.DELAY_MILLIS)
        (target as NavTargetImpl).send(originator)
        if (variant == 0) flowInfo.primaryState = originator else flowInfo.secondaryState = originator
    }
}
