/*
 * Shares scroll-related singletons through the companion and offers two helpers: one runs a fling
 * inside a scroll session, the other appends a scrollable node to a modifier chain.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.ScrollableNode

abstract class ScrollableSupport {

    companion object {

        val flingBehavior: ModuleLambda = ModuleLambda(0)
        val nestedScroll: NestedScrollCallbacks = NestedScrollCallbacks()
        val scrollConnection: ScrollConnectionImpl = ScrollConnectionImpl()
        val overscrollEffect: OverscrollEffectImpl = OverscrollEffectImpl(1)

        suspend fun mutateAndFling(draggable: DraggableStateHolder, velocity: Long): LongValueHolder {
            // The ref goes to FlingBlock so it can record a float during the scroll; after scroll
            // returns, that float (0f if never written) is passed to consumeFling and the result
            // is wrapped.
            val refFloat: Ref.FloatRef = Ref.FloatRef()
            draggable.scroll(MutatePriority.Default, FlingBlock(draggable, velocity, refFloat, null))
            return LongValueHolder(draggable.consumeFling(refFloat.element))
        }

        fun scrollableModifier(modifier: EventSink3, state: ScrollController2, orientation: Orientation?, enabled: Boolean, reverseDirection: Boolean, interactions: InteractionSourceHolder): EventSink3 = modifier.then(ScrollableNode(state, orientation, enabled, reverseDirection, interactions))
    }
}
