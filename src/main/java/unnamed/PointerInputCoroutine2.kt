/*
 * Runs one of two pointer-gesture bodies inside a pointer scope, picked by the step that the
 * chosen constructor sets. Each public constructor fills only the fields its step reads and leaves
 * the rest null. run therefore dereferences them with !! and casts target back to the type that
 * constructor stored. Step 1 starts a press job in the given coroutine scope before waiting for
 * the down. It then queues press and release work behind that job through
 * TapGestureSupport.launchAfterJob.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Step 0 hands the first down to ItemLoader; step 1 follows a press until release and reports the tap.
class PointerInputCoroutine2 private constructor(
    val step: Int
) {
    /**
     * Step 0 constructor. target keeps the FunctionWrapper that run casts back and passes to
     * ItemLoader.handleGesture.
     */
    constructor(
        provider: DefaultValueProvider,
        params: GestureParams,
        callback: (Any?, Any?) -> Any?,
        runner: () -> Any?,
        wrapper: FunctionWrapper
    ) : this(0) {
        this.source1 = provider
        this.source2 = params
        this.callback = callback
        this.runner = runner
        this.target = wrapper
    }

    /**
     * Step 1 constructor. target keeps the ResourceHolder that run casts back and gives to every
     * block it launches.
     */
    constructor(
        scope: CoroutineScope,
        input: TextFieldDecorationBox,
        onTap: (UserUnitValue) -> Unit,
        holder: ResourceHolder
    ) : this(1) {
        this.scope = scope
        this.input = input
        this.onTap = onTap
        this.target = holder
    }

    var source1: DefaultValueProvider? = null
        private set
    var source2: GestureParams? = null
        private set
    var callback: ((Any?, Any?) -> Any?)? = null
        private set
    var runner: (() -> Any?)? = null
        private set
    var target: Any? = null
        private set
    var scope: CoroutineScope? = null
        private set
    var input: TextFieldDecorationBox? = null
        private set
    var onTap: ((UserUnitValue) -> Unit)? = null
        private set

    suspend fun run(pointerScope: PointerAwaitScope) {
        when (step) {
            0 -> {
                val down = TapGestureSupport.awaitDown(pointerScope, false, PointerEventPass.Initial)
                ItemLoader.handleGesture(
                    pointerScope,
                    down,
                    source1!!,
                    source2!!,
                    callback!!,
                    runner!!,
                    target as FunctionWrapper
                )
            }
            1 -> {
                val coroutineScope = scope!!
                val holder = target as ResourceHolder
                // UNDISPATCHED runs the holder block on the current thread at once, up to its
                // first suspension, so it starts before the down is awaited. Its Job is kept so
                // the press and release blocks can be ordered after it.
                val pressJob = coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CommonResourceHolder(holder, null, 0)
                )
                val down = TapGestureSupport.awaitDown(pointerScope)
                down.markHandled()
                val pressHandler = input!!
                // The press block is launched only when input is not the NO_PRESS_HANDLER object,
                // which is compared by identity.
                if (pressHandler !== TapGestureSupport.NO_PRESS_HANDLER) {
                    TapGestureSupport.launchAfterJob(
                        coroutineScope,
                        pressJob,
                        PressGestureLambda(pressHandler, holder, down, null, 0)
                    )
                }

                val up = TapGestureSupport.awaitUp(pointerScope, PointerEventPass.Main)

                // When awaitUp returns null, the release block is queued with flag 0 and onTap is
                // not called. Otherwise the up is marked handled and the release block is queued
                // with flag 1. onTap is then invoked directly with the up position, without
                // waiting for the queued block.
                if (up == null) {
                    TapGestureSupport.launchAfterJob(coroutineScope, pressJob, PressReleaseLambda(holder, null, 0))
                } else {
                    up.markHandled()
                    TapGestureSupport.launchAfterJob(coroutineScope, pressJob, PressReleaseLambda(holder, null, 1))
                    onTap!!.invoke(UserUnitValue(up.position))
                }
            }
        }
    }
}
