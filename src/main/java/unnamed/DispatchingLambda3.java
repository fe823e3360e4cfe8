/*
 * ComposableInvoker is a composer callback that replays one of three composable calls with stored
 * arguments, chosen by variant. The five Object fields are cast per variant to the types that call
 * needs, so the constructor used must match the variant. invoke ignores changed and derives the
 * flags from intArgument, or from a constant, via FloatUtils.updateFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ComposableInvoker implements Function2 {
   // Selects which of the merged composable calls this instance runs
   public final int variant;
   public final int intArgument;
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Typed constructor for variant 2, the default branch. marker is not stored.
    */
   public ComposableInvoker(int intArgument, ComposableBlock target, ComposableBlock first, Function2 second, Function2 third, SlotState fourth, Function2 fifth, int marker) {
      this.variant = 2;
      this.intArgument = intArgument;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      int intArgument = this.intArgument;
      switch(variant) {
      case 0: {
         ComposableBlock block = (ComposableBlock) this.target;
         ComposeScope composeScope = (ComposeScope) composer;
         // Variant 0 ORs 1 onto the result of updateFlags(intArgument), whereas variant 1 ORs 1
         // into the input before calling updateFlags.
         int flags = 1 | FloatUtils.updateFlags(intArgument);
         block.invoke(this.first, this.second, this.third, this.fourth, this.fifth, composeScope, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         ChipApplicator applicator = (ChipApplicator) this.target;
         LazyRegistry listener = (LazyRegistry) this.first;
         ComposeModifier modifier = (ComposeModifier) this.second;
         Function1 onClick = (Function1) this.third;
         Function1 onSubmenuClick = (Function1) this.fourth;
         Function2 indicatorContent = (Function2) this.fifth;
         ComposeScope composeScope = (ComposeScope) composer;
         ChipComponents.ChipItem(applicator, listener, modifier, onClick, onSubmenuClick, indicatorContent, composeScope, FloatUtils.updateFlags(intArgument | 1));
         return Unit.INSTANCE;
      }
      default: {
         ComposableBlock block = (ComposableBlock) this.target;
         ComposableBlock secondBlock = (ComposableBlock) this.first;
         Function2 content = (Function2) this.second;
         Function2 secondContent = (Function2) this.third;
         SlotState slotState = (SlotState) this.fourth;
         Function2 slotContent = (Function2) this.fifth;
         ComposeScope composeScope = (ComposeScope) composer;
         // The default branch uses the constant updateFlags(1) and passes intArgument to
         // ContentWithSlots as its first argument instead.
         int flags = FloatUtils.updateFlags(1);
         SlotComponents.ContentWithSlots(this.intArgument, block, secondBlock, content, secondContent, slotState, slotContent, composeScope, flags);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Generic constructor. The caller supplies variant and must pass objects matching that branch's
    * casts, or invoke throws ClassCastException.
    */
   public ComposableInvoker(Object target, Object first, Object second, Object third, Object fourth, Object fifth, int intArgument, int variant) {
      this.variant = variant;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.intArgument = intArgument;
   }
}
