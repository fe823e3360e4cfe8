package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
      z33 composerImpl;
      nb4 scope;
      switch (this.kind) {
         case 0:
            scope = (nb4)scopeArg;
            int index = ((Number)indexArg).intValue();
            xb1 composer = (xb1)composerArg;
            int changed = ((Number)changedArg).intValue();
            flags = changed;
            // When both bits in 6 are clear, they are filled from composer.f(scope): 4 if it
            // returned true, otherwise 2.
            if ((changed & 6) == 0) {
               byte scopeBits;
               if (((z33)composer).f(scope)) {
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
               if (((z33)composer).d(index)) {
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

            if (((z33)composer).R(changed & 1, shouldRender)) {
               // index must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
               PushTypeUiModel item = (PushTypeUiModel)((ArrayList)this.items).get(index);
               ((z33)composer).a0(1468015340);
               PeriodMiddleSection middleSection = new PeriodMiddleSection(item.title, null, null, null, null, 30);
               boolean checked = item.checked;
               boolean enabled = item.enabled;
               boolean callbackChanged = ((z33)composer).f(this.onItemClick) | ((z33)composer).f(item);
               Object toggleCallback = ((z33)composer).M();
               // A new callback is built and passed to j0 only when f reports onItemClick or item
               // as changed, or when M returned wb1.a; otherwise the earlier callback is reused.
               if (callbackChanged || toggleCallback == wb1.a) {
                  toggleCallback = new ClickLambda(3, this.onItemClick, item);
                  ((z33)composer).j0(toggleCallback);
               }

               Function1 onToggle = (Function1)toggleCallback;
               ChevronState chevronState = new ChevronState(checked, enabled, onToggle);
               CellParams cellParams = new CellParams(null, middleSection, chevronState, item.cornersType, item.enabled, false, 97);
               // Recomputed for the click callback, which captures the same onItemClick and item
               // as the toggle callback.
               callbackChanged = ((z33)composer).f(this.onItemClick) | ((z33)composer).f(item);
               Object clickCallback = ((z33)composer).M();
               if (callbackChanged || clickCallback == wb1.a) {
                  clickCallback = new ClickLambda2(27, this.onItemClick, item);
                  ((z33)composer).j0(clickCallback);
               }

               ComposeUtils2.cell(null, cellParams, (Function0)clickCallback, composer, 0, 1);
               ((z33)composer).q(false);
            } else {
               ((z33)composer).U();
            }

            return Unit.INSTANCE;
         default:
            // Same flag computation as kind 0, applied to an expandable row.
            scope = (nb4)scopeArg;
            int position = ((Number)indexArg).intValue();
            xb1 itemComposer = (xb1)composerArg;
            int itemChanged = ((Number)changedArg).intValue();
            flags = itemChanged;
            if ((itemChanged & 6) == 0) {
               byte scopeBits;
               if (((z33)itemComposer).f(scope)) {
                  scopeBits = 4;
               } else {
                  scopeBits = 2;
               }

               flags = itemChanged | scopeBits;
            }

            itemChanged = flags;
            if ((flags & 48) == 0) {
               byte indexBits;
               if (((z33)itemComposer).d(position)) {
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

            if (((z33)itemComposer).R(itemChanged & 1, shouldRender)) {
               // position must lie within items; entry supplies both the cell params and the value
               // captured by the click callback.
               ExpandableItem entry = (ExpandableItem)((a2)this.items).get(position);
               composerImpl = (z33)itemComposer;
               ((z33)itemComposer).a0(-1120632431);
               ReportCellExpandableParams params = entry.params;
               boolean callbackChanged = ((z33)itemComposer).f(this.onItemClick) | ((z33)itemComposer).f(entry);
               Object clickCallback = ((z33)itemComposer).M();
               if (callbackChanged || clickCallback == wb1.a) {
                  clickCallback = new ClickLambda2(28, this.onItemClick, entry);
                  composerImpl.j0(clickCallback);
               }

               ComposeCells.expandableCell(null, params, (Function0)clickCallback, composerImpl, 0);
               composerImpl.q(false);
            } else {
               ((z33)itemComposer).U();
            }

            return Unit.INSTANCE;
      }
   }
}
