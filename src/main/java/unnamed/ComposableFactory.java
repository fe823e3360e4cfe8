/*
 * Lazy-list item content for two lists, chosen by variant: payment history cells or promo banners.
 * invoke receives the item scope, index, composer and change flags, and derives dirty bits for the
 * scope and the index. It then either renders items.get(index) inside a replace group or skips to
 * the group end. state is used differently per variant: as a key for the remembered click
 * callback, or unwrapped as a Function1.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableFactory implements ComposableRenderer {
   // Selects which of the merged item renderers this instance runs
   public final int variant;
   public final List items;
   public final State state;

   public ComposableFactory(List items, State state, int variant) {
      this.variant = variant;
      this.items = items;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      int variant = this.variant;
      State state = this.state;
      List items = this.items;
      switch(variant) {
      case 0: {
         ScrollContext itemScope = new ScrollContext((LazyItemScope) scope);
         int itemIndex = ((Number) index).intValue();
         ComposerRuntime composeScope = new ComposerRuntime((Composer) composer);
         int changedFlags = ((Number) changed).intValue();
         int dirty;
         // When changedFlags has no bits under mask 6, the composer is asked about the scope and
         // adds 4 if it changed or 2 if not. Mask 0x30 does the same for the index with 32 or 16.
         if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((ComposerRuntime) composeScope).changed(itemScope) ? 4 : 2);
         } else {
            dirty = changedFlags;
         }

         if ((changedFlags & 0x30) == 0) {
            dirty |= ((ComposerRuntime) composeScope).changedInt(itemIndex) ? 32 : 16;
         }

         // Work is skipped only when dirty & 0x93 equals 146. For example, changedFlags 0 with
         // both unchanged gives dirty 18, and 18 & 0x93 = 18, so the item still renders.
         boolean shouldRun = (dirty & 0x93) != 146;
         ComposerRuntime composerImpl = (ComposerRuntime) composeScope;
         if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            PaymentHistoryCellListUiModel item = (PaymentHistoryCellListUiModel) items.get(itemIndex);
            composerImpl.startReplaceGroup(-1758294475);
            ReportCellExpandableParams params = item.getParams();
            // The callback is rebuilt when state or the item changed, or when nothing is
            // remembered yet; otherwise the stored one is reused across recompositions.
            boolean invalid = composerImpl.changed(state) | composerImpl.changed(item);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == ComposeSlots.EMPTY) {
               onClick = new ItemCallback(22, item, state);
               composerImpl.updateRememberedValue(onClick);
            }

            ScreenComponents.ExpandableCell(null, params, (Function0) onClick, composerImpl, 0);
            composerImpl.endReplaceGroup(false);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         ScrollContext itemScope = new ScrollContext((LazyItemScope) scope);
         int itemIndex = ((Number) index).intValue();
         ComposerRuntime composeScope = new ComposerRuntime((Composer) composer);
         int changedFlags = ((Number) changed).intValue();
         int dirty;
         // Same dirty-bit logic as variant 0, with the same skip rule.
         if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((ComposerRuntime) composeScope).changed(itemScope) ? 4 : 2);
         } else {
            dirty = changedFlags;
         }

         if ((changedFlags & 0x30) == 0) {
            dirty |= ((ComposerRuntime) composeScope).changedInt(itemIndex) ? 32 : 16;
         }

         boolean shouldRun = (dirty & 0x93) != 146;
         ComposerRuntime composerImpl = (ComposerRuntime) composeScope;
         if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            BannerData itemData = (BannerData) items.get(itemIndex);
            composerImpl.startReplaceGroup(1503301242);
            // state.getValue() must be a Function1, or the cast fails.
            CoroutineLauncher.PromoBannerItem(ScrollContext.itemModifier(itemScope, ModifierCompanion.INSTANCE), itemData, (Function1) state.getValue(), composerImpl, 0);
            composerImpl.endReplaceGroup(false);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
