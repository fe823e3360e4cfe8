/*
 * Builds the content of one lazy-list row per invoke call. It unboxes the scope, index, Composer
 * and change mask, and from them decides whether the row must be emitted again. It then either
 * draws a cell or skips the group. Click callbacks are kept in the Composer's remembered slots, so
 * while onItemClick and the item stay unchanged, later recompositions reuse the same lambda
 * instances instead of building new ones.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Renders one row per call. kind 0 draws a toggle cell from a list of PushTypeUiModel; any other
 * kind draws an expandable cell from a list of ExpandableItem.
 */
public final class ComposableItemRenderer implements ComposableRenderer {
   /**
    * Only 0 selects the toggle-cell branch; every other value, negative ones included, falls into
    * the expandable branch.
    */
   public final int kind;
   public final List items;
   /**
    * Captured together with the item into each remembered callback. composer.changed compares it,
    * so passing a new function instance forces the callbacks to be rebuilt.
    */
   public final Function1 onItemClick;

   /**
    * items must be an ArrayList for kind 0 and hold ExpandableItems for every other kind, or invoke fails with
    * ClassCastException.
    */
   public ComposableItemRenderer(List items, Function1 onItemClick, int kind) {
      this.kind = kind;
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int flags;
      boolean shouldRender;
      Composer composerImpl;
      LazyItemScope scope;
      switch (this.kind) {
         case 0:
            scope = (LazyItemScope)scopeArg;
            // The index arrives boxed as a Number and is unboxed once. It both selects the list
            // entry and feeds the index change bits below.
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            flags = changed;
            // When both bits in 6 are clear, they are filled from composer.changed(scope): 4 if it
            // returned true, otherwise 2.
            if ((changed & 6) == 0) {
               byte scopeBits;
               if (composer.changed(scope)) {
                  scopeBits = 4;
               } else {
                  scopeBits = 2;
               }

               flags = changed | scopeBits;
            }

            changed = flags;
            // The index gets the same treatment in bits 48: 32 if changed(index) returned true,
            // otherwise 16.
            if ((flags & 48) == 0) {
               byte indexBits;
               if (composer.changed(index)) {
                  indexBits = 32;
               } else {
                  indexBits = 16;
               }

               changed = flags | indexBits;
            }

            // Mask 147 keeps bits 1, 2, 16 and 128, and the result equals 146 only when bit 1 is
            // clear and bits 2, 16 and 128 are set. Example: changed 0, with both changed calls
            // returning false, gives 2|16 = 18; 18 & 147 is 18, not 146, so shouldRender is true.
            if ((changed & 147) != 146) {
               shouldRender = true;
            } else {
               shouldRender = false;
            }

            // Bit 1 of the mask and shouldRender are handed to
            // TextFieldRestartGroups.shouldExecute. When it returns false, the else branch skips
            // the group and no item is read.
            if (TextFieldRestartGroups.shouldExecute(composer, changed & 1, shouldRender)) {
               // ArrayList.get throws IndexOutOfBoundsException unless the index lies in 0 to
               // size-1, so the list must not shrink below the count the lazy list was given.
               PushTypeUiModel item = (PushTypeUiModel)((ArrayList)this.items).get(index);
               // This group key differs from the expandable branch's key, so the two row shapes
               // keep separate slot contents.
               composer.startReplaceGroup(1468015340);
               PeriodMiddleSection middleSection = new PeriodMiddleSection(item.getTitle(), null, null);
               boolean checked = item.getChecked();
               boolean enabled = item.getEnabled();
               // The non-short-circuit | makes both changed calls run every time. With ||, the
               // item comparison would be skipped whenever onItemClick changed.
               boolean callbackChanged = composer.changed(this.onItemClick) | composer.changed(item);
               Object toggleCallback = composer.rememberedValue();
               // A new callback is built and remembered only when onItemClick or item changed, or
               // when nothing is remembered yet (wb1.a); otherwise the earlier callback is reused.
               if (callbackChanged || toggleCallback == wb1.a) {
                  toggleCallback = new ToggleClickLambda(3, this.onItemClick, item);
                  composer.updateRememberedValue(toggleCallback);
               }

               Function1 onToggle = (Function1)toggleCallback;
               // The checked and enabled flags come straight from the item. onToggle is the
               // remembered callback, so the toggle keeps the same instance across recompositions
               // with stable inputs.
               ChevronState chevronState = new ChevronState(checked, enabled, onToggle);
               SettingsCellComponentParams cellParams = CellParams.of(null, middleSection, chevronState, item.getCellCornersType(), item.getEnabled(), false, 97);
               // The second rememberedValue reads the next slot, so it needs its own pair of
               // changed checks rather than the earlier result.
               callbackChanged = composer.changed(this.onItemClick) | composer.changed(item);
               Object clickCallback = composer.rememberedValue();
               if (callbackChanged || clickCallback == wb1.a) {
                  clickCallback = new ClickLambda2(27, this.onItemClick, item);
                  composer.updateRememberedValue(clickCallback);
               }

               // Tapping the row runs the second remembered callback, the one built with tag 27
               // from onItemClick and the item.
               ComposeUtils2.CellRow(null, cellParams, (Function0)clickCallback, composer, 0, 1);
               composer.endReplaceGroup();
            } else {
               // Skipping leaves the cell emitted earlier in place, without reading the list or
               // creating callbacks.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            // The change-mask handling is the same as kind 0. Here the entry is read through
            // List.get on any List and drawn as an expandable cell with a single remembered click
            // callback.
            scope = (LazyItemScope)scopeArg;
            int position = ((Number)indexArg).intValue();
            Composer itemComposer = (Composer)composerArg;
            int itemChanged = ((Number)changedArg).intValue();
            flags = itemChanged;
            if ((itemChanged & 6) == 0) {
               byte scopeBits;
               if (itemComposer.changed(scope)) {
                  scopeBits = 4;
               } else {
                  scopeBits = 2;
               }

               flags = itemChanged | scopeBits;
            }

            itemChanged = flags;
            if ((flags & 48) == 0) {
               byte indexBits;
               if (itemComposer.changed(position)) {
                  indexBits = 32;
               } else {
                  indexBits = 16;
               }

               itemChanged = flags | indexBits;
            }

            if ((itemChanged & 147) != 146) {
               shouldRender = true;
            } else {
               shouldRender = false;
            }

            if (TextFieldRestartGroups.shouldExecute(itemComposer, itemChanged & 1, shouldRender)) {
               ExpandableItem entry = (ExpandableItem)this.items.get(position);
               composerImpl = itemComposer;
               // Uses a different key from the toggle branch, so slots from the two row kinds are
               // not mixed.
               itemComposer.startReplaceGroup(-1120632431);
               ReportCellExpandableParams params = entry.getParams();
               boolean callbackChanged = itemComposer.changed(this.onItemClick) | itemComposer.changed(entry);
               Object clickCallback = itemComposer.rememberedValue();
               if (callbackChanged || clickCallback == wb1.a) {
                  clickCallback = new ClickLambda2(28, this.onItemClick, entry);
                  composerImpl.updateRememberedValue(clickCallback);
               }

               ComposeCells.expandableCell(null, params, (Function0)clickCallback, composerImpl, 0);
               composerImpl.endReplaceGroup();
            } else {
               itemComposer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
