package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
   public final int selector;
   public final MutableState valueSource;

   public LazyValueSupplier(MutableState src, int selector) {
      this.selector = selector;
      this.valueSource = src;
   }

   /**
    * The state is read on every call, so the result always tracks its current value; selector only
    * picks how that value is interpreted.
    */
   @Override
   public final Object invoke() {
      int selector = this.selector;
      Object source = this.valueSource;
      boolean positive;
      float size;
      switch (selector) {
         case 0:
            return ((StateSnapshot)((MutableState)source).getValue()).value;
         case 1:
            // A true state picks iconPadding, false picks minWidth; case 4 follows the same
            // pattern with other sizes.
            if (((Boolean)((MutableState)source).getValue()).booleanValue()) {
               size = TextFieldDefaults.iconPadding;
            } else {
               size = TextFieldDefaults.minWidth;
            }

            return new FloatComparator(size);
         case 2:
            return new LongValueHolder(((LongValueHolder)((MutableState)source).getValue()).value);
         case 3:
            SpecValue defaults = SpecDefaults.DEFAULT;
            return new LongValueHolder(((LongValueHolder)((MutableState)source).getValue()).value);
         case 4:
            if (((Boolean)((MutableState)source).getValue()).booleanValue()) {
               size = TextFieldComposables.LabelTextSize;
            } else {
               size = TextFieldComposables.TrailingIconSize;
            }

            return new FloatComparator(size);
         case 5:
            // Cases 5 and default behave the same: true only for values strictly above zero, so
            // zero, negatives and NaN give false.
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
