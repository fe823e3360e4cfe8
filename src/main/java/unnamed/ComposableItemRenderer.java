package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Renders one row per call. kind 0 draws a toggle cell from a list of PushTypeUiModel; any other
 * kind draws an expandable cell from an a2 list of ExpandableItem.
 */
public final class ComposableItemRenderer implements ComposableRenderer {
   public final int kind;
   public final List items;
   public final Function1 onItemClick;

   /**
    * items must be an ArrayList for kind 0 and an a2 for every other kind, or invoke fails with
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
      ComposerImpl composerImpl;
      nb4 scope;
      switch (this.kind) {
         case 0:
            scope = (nb4)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            flags = changed;
            // When both bits in 6 are clear, they are filled from composer.f(scope): 4 if it
            // returned true, otherwise 2.
            if ((changed & 6) == 0) {
               byte scopeBits;
               if (((ComposerImpl)composer).changed(scope)) {
                  scopeBits = 4;
               } else {
                  scopeBits = 2;
               }

               flags = changed | scopeBits;
            }

            changed = flags;
            // The index gets the same treatment in bits 48: 32 if d(index) returned true,
            // otherwise 16.
            if ((flags & 48) == 0) {
               byte indexBits;
               if (((ComposerImpl)composer).changed(index)) {
                  indexBits = 32;
               } else {
                  indexBits = 16;
               }

               changed = flags | indexBits;
            }

            // 147 is 1|2|16|128, so shouldRender is false only when bits 2, 16 and 128 are set and
            // bit 1 is clear. For example, changed = 146 gives false and changed = 18 gives true.
            if ((changed & 147) != 146) {
               shouldRender = true;
            } else {
               shouldRender = false;
            }

            if (((ComposerImpl)composer).shouldExecute(shouldRender, changed & 1)) {
               // index must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
               PushTypeUiModel item = (PushTypeUiModel)((ArrayList)this.items).get(index);
               ((ComposerImpl)composer).startReplaceGroup(1468015340);
               PeriodMiddleSection middleSection = new PeriodMiddleSection(item.title, null, null, null, null, 30);
               boolean checked = item.checked;
               boolean enabled = item.enabled;
               boolean callbackChanged = ((ComposerImpl)composer).changed(this.onItemClick) | ((ComposerImpl)composer).changed(item);
               Object toggleCallback = ((ComposerImpl)composer).rememberedValue();
               // A new callback is built and passed to j0 only when f reports onItemClick or item
               // as changed, or when M returned wb1.a; otherwise the earlier callback is reused.
               if (callbackChanged || toggleCallback == Composer.Companion.getEmpty()) {
                  toggleCallback = new ClickLambda(3, this.onItemClick, item);
                  ((ComposerImpl)composer).updateRememberedValue(toggleCallback);
               }

               Function1 onToggle = (Function1)toggleCallback;
               ChevronState chevronState = new ChevronState(checked, enabled, onToggle);
               CellParams cellParams = new CellParams(null, middleSection, chevronState, item.cornersType, item.enabled, false, 97);
               // Recomputed for the click callback, which captures the same onItemClick and item
               // as the toggle callback.
               callbackChanged = ((ComposerImpl)composer).changed(this.onItemClick) | ((ComposerImpl)composer).changed(item);
               Object clickCallback = ((ComposerImpl)composer).rememberedValue();
               if (callbackChanged || clickCallback == Composer.Companion.getEmpty()) {
                  clickCallback = new ClickLambda2(27, this.onItemClick, item);
                  ((ComposerImpl)composer).updateRememberedValue(clickCallback);
               }

               ComposeUtils2.cell(null, cellParams, (Function0)clickCallback, composer, 0, 1);
               ((ComposerImpl)composer).endReplaceGroup();
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            // Same flag computation as kind 0, applied to an expandable row.
            scope = (nb4)scopeArg;
            int position = ((Number)indexArg).intValue();
            Composer itemComposer = (Composer)composerArg;
            int itemChanged = ((Number)changedArg).intValue();
            flags = itemChanged;
            if ((itemChanged & 6) == 0) {
               byte scopeBits;
               if (((ComposerImpl)itemComposer).changed(scope)) {
                  scopeBits = 4;
               } else {
                  scopeBits = 2;
               }

               flags = itemChanged | scopeBits;
            }

            itemChanged = flags;
            if ((flags & 48) == 0) {
               byte indexBits;
               if (((ComposerImpl)itemComposer).changed(position)) {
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

            if (((ComposerImpl)itemComposer).shouldExecute(shouldRender, itemChanged & 1)) {
               // position must lie within items; entry supplies both the cell params and the value
               // captured by the click callback.
               ExpandableItem entry = (ExpandableItem)((a2)this.items).get(position);
               composerImpl = (ComposerImpl)itemComposer;
               ((ComposerImpl)itemComposer).startReplaceGroup(-1120632431);
               ReportCellExpandableParams params = entry.params;
               boolean callbackChanged = ((ComposerImpl)itemComposer).changed(this.onItemClick) | ((ComposerImpl)itemComposer).changed(entry);
               Object clickCallback = ((ComposerImpl)itemComposer).rememberedValue();
               if (callbackChanged || clickCallback == Composer.Companion.getEmpty()) {
                  clickCallback = new ClickLambda2(28, this.onItemClick, entry);
                  composerImpl.updateRememberedValue(clickCallback);
               }

               ComposeCells.expandableCell(null, params, (Function0)clickCallback, composerImpl, 0);
               composerImpl.endReplaceGroup();
            } else {
               ((ComposerImpl)itemComposer).skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
