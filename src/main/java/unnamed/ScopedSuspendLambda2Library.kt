/*
 * Runs one of two suspend bodies picked by kind: kind 1 animates the report view model to value
 * with a ReportState2, and any other kind runs a frame loop until its scope is cancelled. invoke
 * builds a fresh copy through create and starts it with a Unit result. label holds the resume
 * point, and target and value are saved before each suspension so a resumed run can restore its
 * scope and scale.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The library suspend lambdas R8 gathered with the app's as AnimationSuspendLambda
 * (ScopedSuspendLambda2.kt), moved out of it as they stood (kinds 1 and 2; checked with javap
 * against the class path's libraries; see its line in excluded-sources.txt). The libraries
 * construct them.
 */
class ScopedSuspendLambda2Library : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 on the first run and 1 after a suspending call; any other value on resume throws.
     */
    var label: Int = 0
    /**
     * Picks the branch in create and invokeSuspend: 1 is the report animation, and every other
     * value is the frame loop.
     */
    val kind: Int
    val argument: Any?
    var target: Any?
    var value: Float

    /**
     * Kind 1's constructor: target is the BaseViewModel and argument the ReportState2.
     */
    constructor(
        target: Any?,
        value: Float,
        argument: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.value = value
        this.argument = argument
    }

    /**
     * target stays null until create sets it to the receiver scope, and value 0 is replaced by the
     * scale on the first run.
     */
    constructor(animation: FrameAnimation, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        argument = animation
        target = null
        value = 0f
    }

    /**
     * Kind 1 copies target and value; other kinds take the receiver as their scope.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val argument = this.argument
        return when (kind) {
            1 -> ScopedSuspendLambda2Library(
                target as BaseViewModel,
                value,
                argument as ReportState2,
                completion as Continuation<Any?>,
                1
            )
            else -> {
                val lambda = ScopedSuspendLambda2Library(argument as FrameAnimation, completion as Continuation<Any?>)
                lambda.target = receiver
                lambda
            }
        } as Continuation<Unit>
    }

    /**
     * Returns COROUTINE_SUSPENDED when the body suspends, otherwise its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return (create(scope, completion) as ScopedSuspendLambda2Library).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val argument = this.argument
        when (kind) {
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = (this.target as BaseViewModel).reportViewModel as ReportViewModel3
                        val value = this.value
                        val state = argument as ReportState2
                        // label is set before the call, so a resume lands in case 1.
                        label = 1
                        if (ReportViewModel3.animateTo(viewModel, value, state, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    // Rethrows a failure from animateTo; success falls through to Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val scale: Float
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = this.target as CoroutineScope
                        // The scale is read once per run from the coroutine context.
                        scale = DurationScales.scaleOf(scope.coroutineContext)
                    }
                    // On resume, scope and scale come back from the fields saved before
                    // suspension.
                    1 -> {
                        scale = this.value
                        scope = this.target as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Runs one frame callback per frame until the scope is cancelled.
                while (scope.isActive) {
                    val animation = argument as FrameAnimation
                    val callback = FrameCallbackLambda(animation, scale, 1)
                    // Saved before suspending so that case 1 can restore them.
                    this.target = scope
                    this.value = scale
                    label = 1
                    // When awaitFrame finishes without suspending, the loop goes straight to the
                    // next frame.
                    if (FrameClocks.of(context).awaitFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
