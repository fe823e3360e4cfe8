/*
 * Coroutine body shared by several kinds; only kind 0 has a body here, and every other kind throws
 * in both create and invokeSuspend. Kind 0 animates a Compose scrollable state by a float delta
 * using the stored animation spec. invoke builds a fresh copy through create and runs it.
 * invokeSuspend is a state machine on label: step 0 starts animateBy and returns
 * COROUTINE_SUSPENDED if it suspends, and step 1 resumes after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState as ScrollAnimator

// Several coroutine bodies share this class; kind selects which one runs.
class AnimationSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 once animateBy has been called.
     */
    var label: Int = 0
    val kind: Int
    val argument: Any?
    var target: Any?
    var value: Float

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
     * Copies target, value and argument into a new instance with label 0. The receiver is ignored.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val argument = this.argument
        return when (kind) {
            0 -> AnimationSuspendLambda(
                target as ScrollAnimator,
                value,
                argument as AnimationSpec<Float>,
                completion as Continuation<Any?>,
                0
            )
            // Kinds 1 and 2 are library lambdas (ScopedSuspendLambda2Library.kt, left out).
            else -> throw IllegalStateException("AnimationSuspendLambda kind $kind is a library lambda")
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return (create(scope, completion) as AnimationSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val argument = this.argument
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = this.target as ScrollAnimator
                        val value = this.value
                        val spec = argument as AnimationSpec<Float>
                        // Set before the call so that a resumption lands in branch 1 instead of
                        // starting the animation again.
                        label = 1
                        if (target.animateBy(value, spec, this) === suspended) {
                            return suspended
                        }
                    }
                    // Rethrows a failure or cancellation delivered by animateBy.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both when animateBy finished without suspending and after a resumption.
                return Unit
            }
            // Kinds 1 and 2 are library lambdas (ScopedSuspendLambda2Library.kt, left out).
            else -> throw IllegalStateException("AnimationSuspendLambda kind $kind is a library lambda")
        }
    }
}
