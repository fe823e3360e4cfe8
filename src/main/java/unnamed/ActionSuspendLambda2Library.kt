package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The library suspend lambdas R8 gathered with the app's as ActionSuspendLambda
 * (ActionSuspendLambda2.kt), moved out of its invoke as they stood (checked with javap against
 * target/deps): kind 2 is compose ui 1.10.0's SuspendingPointerInputModifierNodeImpl$onPointerEvent$1
 * (the pointer input handler run with the node as its PointerInputScope; HitSource stands for the
 * node), 3 compose foundation 1.10.0's TextFieldCursorKt$cursor$1$1$1 (the cursor's
 * cursorAnimation.snapToVisibleAndAnimate(), inlined: coroutineScope of
 * CursorAnimationState$snapToVisibleAndAnimate$2, MultiStepSuspendLambda variant 2; JobHolder
 * stands for CursorAnimationState), 4 material3 1.4.0's ThumbNode$onAttach$1 (the switch thumb's
 * interactions collected with one press count, Ref.IntRef; FlowObserver stands for ThumbNode,
 * ObserverCollector for its ThumbNode$onAttach$1$1). They need what their libraries keep
 * non-public; the libraries construct them.
 */
suspend fun invokeActionSuspendLibraryKind(target: Any?, classId: Int) {
        when (classId) {
            2 -> {
                val source = target as HitSource
                with(source.pointerInputHandler) { source.invoke() }
            }
            3 -> {
                val holder = target as JobHolder
                // Runs ScopeLambda body 2 in a child scope; this returns only after all of that
                // scope's children finish.
                coroutineScope(ScopeLambda(holder, null, 2))
            }
            4 -> {
                val observer = target as FlowObserver
                // One holder is shared by the collector across every emission of the flow.
                val holder = ValueHolder()
                (observer.source as FlowSource).flow.collect(ObserverCollector(holder, observer))
            }
            else -> throw IllegalArgumentException("ActionSuspendLambda kind $classId")
        }
}
