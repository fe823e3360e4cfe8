/*
 * Function0 whose selector picks how the held state is read: as its nested state's value, as the
 * raw value, as a dp size chosen by a boolean, or as whether a number is positive.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
   public final int selector;
   public final State valueSource;

   public LazyValueSupplier(State src, int selector) {
      this.selector = selector;
      this.valueSource = src;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      Object source = this.valueSource;
      boolean positive;
      float size;
      switch (selector) {
         case 0:
            // (a guess: StateSnapshot, declared nowhere, read as a State held in the state; no file builds kind 0)
            return ((State)((MutableState)source).getValue()).getValue();
         // Kinds 1 and 4 pick between two sizes by the boolean and then pass the result through
         // dp; kind 4 reads the source as a plain State rather than a MutableState.
         case 1:
            if (((Boolean)((MutableState)source).getValue()).booleanValue()) {
               size = TextFieldSizes.iconPadding;
            } else {
               size = TextFieldSizes.minWidth;
            }

            return TextFieldSizes.dp(size);
         case 2:
            // Kinds 2 and 3 return the stored value unchanged.
            return ((MutableState)source).getValue();
         case 3:
            // (kind 3 read SpecDefaults.DEFAULT here, declared nowhere, into a local nothing reads)
            return ((MutableState)source).getValue();
         case 4:
            if (((Boolean)((State)source).getValue()).booleanValue()) {
               size = TextFieldComposables.LabelTextSize;
            } else {
               size = TextFieldComposables.TrailingIconSize;
            }

            return TextFieldSizes.dp(size);
         // Kind 5 and every other selector return true only when the float value exceeds zero: 0.5
         // gives true, while 0.0, -1 and NaN give false.
         case 5:
            positive = false;
            if (((Number)((MutableState)source).getValue()).floatValue() > 0.0F) {
               positive = true;
            }

            return positive;
         default:
            positive = false;
            if (((Number)((MutableState)source).getValue()).floatValue() > 0.0F) {
               positive = true;
            }

            return positive;
      }
   }
}
