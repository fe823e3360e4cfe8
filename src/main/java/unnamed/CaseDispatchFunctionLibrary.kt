/*
 * Runs one of several callbacks chosen by caseIndex, each casting the two captures and the
 * argument p to the types that case expects. Cases 6, 7 and 8 put a placeable at an offset, using
 * relative placement when the modifier's rtlAware is set and plain placement otherwise. Case 10
 * places a list of items, 18 passes p on to a receiver and an optional list, 19 records why a
 * recomposer shut down, and 23 attaches a lifecycle observer. Any other index throws
 * IllegalArgumentException.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import java.util.concurrent.CancellationException

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as CaseDispatchFunction,
 * moved out of it as they stood (checked with javap against the class path's libraries; see its
 * line in excluded-sources.txt). The libraries construct them.
 */
class CaseDispatchFunctionLibrary(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            6 -> {
            val modifier = firstCapture as PaddedLayoutModifier
            val placeable = secondCapture as Placeable
            val scope = p as PlacementScope
            val horizontal = modifier.rtlAware
            val shareToOffset = modifier.offsetX
            if (horizontal) {
                // Only the horizontal offset applies here: the vertical one is roundToPx(0f),
                // which is 0.
                PlacementScope.placeRelative(scope, placeable, scope.roundToPx(shareToOffset), scope.roundToPx(0.0f))
            } else {
                scope.place(placeable, scope.roundToPx(shareToOffset), scope.roundToPx(0.0f), 0.0f)
            }
            return Unit
            }
            7 -> {
            val modifier = firstCapture as OffsetLambdaModifier
            val placeable = secondCapture as Placeable
            val scope = p as PlacementScope
            // The packed offset holds x in its high 32 bits and y in its low 32 bits. For example,
            // 0x0000000500000003 gives x 5 and y 3.
            val offset = (modifier.offsetProvider.invoke(scope) as IntOffsetValue).packedValue
            if (modifier.rtlAware) {
                PlacementScope.placeRelativeAt(
                    scope,
                    placeable,
                    (offset shr 32).toInt(),
                    (offset and 0xFFFFFFFFL).toInt(),
                )
            } else {
                PlacementScope.placeWithLayer(
                    scope,
                    placeable,
                    (offset shr 32).toInt(),
                    (offset and 0xFFFFFFFFL).toInt(),
                    null,
                    12,
                )
            }
            return Unit
            }
            8 -> {
            val modifier = firstCapture as OffsetModifier
            val placeable = secondCapture as Placeable
            val scope = p as PlacementScope
            val horizontal = modifier.rtlAware
            val shareToOffset = modifier.x
            if (horizontal) {
                // Unlike case 6, this places on both axes, with modifier.y rounded to pixels.
                PlacementScope.placeRelative(scope, placeable, scope.roundToPx(shareToOffset), scope.roundToPx(modifier.y))
            } else {
                scope.place(placeable, scope.roundToPx(shareToOffset), scope.roundToPx(modifier.y), 0.0f)
            }
            return Unit
            }
            10 -> {
            val measureResult = firstCapture as LazyHolder
            val items = secondCapture as ArrayList<*>
            val placementScope = p as PlacementScope
            val renderItem = PlaceablesPlacer(1, items)
            // The flag is true only while renderItem places the items, and is cleared once it
            // returns.
            placementScope.placingChildren = true
            renderItem.invoke(placementScope)
            placementScope.placingChildren = false
            measureResult.value
            return Unit
            }
            18 -> {
            val receiver = firstCapture as ResultReceiver
            val fallbackConsumer = secondCapture as SubscriptionList?
            receiver.accept(p)
            // The receiver always gets p first. The list gets it too only when it is not null.
            fallbackConsumer?.add(p)
            return Unit
            }
            19 -> {
            val effect = firstCapture as RecomposerEffect
            val rootCause = secondCapture as Throwable?
            val e = p as Throwable?
            synchronized(effect.stateLock) {
                // An error joins the root cause's suppressed list only when both are present and
                // it is not a cancellation.
                if (rootCause != null && e != null && e !is CancellationException) {
                    rootCause.addSuppressed(e)
                }
                // Both the close cause and the ShutDown state are set under the same lock, so a
                // reader holding stateLock sees them together.
                effect.closeCause = rootCause
                effect.stateFlow.value = Recomposer.State.ShutDown
            }
            return Unit
            }
            23 -> {
            val owner = firstCapture as LifecycleOwnerHolder?
            val lifecycleObserver = secondCapture as LifecycleRegistryOwner
            val observer = LifecycleObserverAdapter(lifecycleObserver, 0)
            owner?.lifecycle?.addObserver(observer)
            // With no owner, no lifecycle is observed. The registry is moved straight to
            // ON_RESUME's target state, RESUMED, and updated.
            if (owner == null) {
                val event = Lifecycle.Event.ON_RESUME
                lifecycleObserver.currentState = event.targetState
                lifecycleObserver.updateState()
            }
            return LifecycleDisposeAction(owner, 3, observer, lifecycleObserver)
            }
            else -> throw IllegalArgumentException("no library case $caseIndex")
        }
    }
}
