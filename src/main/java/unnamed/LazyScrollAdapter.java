/*
 * Adapts a lazy-list state to ScrollPositionSource by reading its layout info and item count, and
 * runs scroll requests through the state's scroll with default mutate priority.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyScrollAdapter implements ScrollPositionSource {
   public final FloatSink state;
   public final boolean reverseLayout;

   public LazyScrollAdapter(FloatSink state, boolean reverseLayout) {
      this.state = state;
      this.reverseLayout = reverseLayout;
   }

   @Override
   public int getCurrentPosition() {
      FloatSink state = this.state;
      // The packed viewport size holds one dimension in the low 32 bits and the other in the high 32 bits.
      return (int)(state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().getViewportSize() & 0xffffffffL : state.getLayoutInfo().getViewportSize() >> 32);
   }

   @Override
   public float getScrollProgress() {
      return HttpClientConfigurer.computeScrollOffset(this.state);
   }

   @Override
   public int getRemainingScroll() {
      FloatSink state = this.state;
      // This is the viewport length between the start and end offsets; for example, start -20 and
      // end 500 give 520.
      return -state.getLayoutInfo().viewportStartOffset + state.getLayoutInfo().viewportEndOffset;
   }

   @Override
   public float getVisibleFraction() {
      FloatSink state = this.state;
      return ScrollMath.estimateMaxOffset(state.getLayoutInfo(), state.getCount());
   }

   @Override
   public CollectionInfoSpec getVisibleRange() {
      // Reverse layout swaps the pair, so a count of 10 yields (10, 1) instead of (1, 10).
      if (this.reverseLayout) {
         return new CollectionInfoSpec(this.state.getCount(), 1);
      } else {
         return new CollectionInfoSpec(1, this.state.getCount());
      }
   }

   @Override
   public Object scrollToItem(int index, CoroutineWorkLambda continuation) {
      FloatSink state = this.state;
      // Throws NullPointerException on a null state before any scroll work starts.
      state.getClass();
      ListScrollBlock block = new ListScrollBlock(state, index, null, 2);
      Object result = state.scroll(MutatePriority.Default, block, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any result other than the suspension marker is replaced by Unit, so the caller gets either
      // the marker or Unit.
      if (result != suspended) {
         result = Unit.INSTANCE;
      }

      if (result == suspended) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
