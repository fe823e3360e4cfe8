/*
 * Builds a table from PushTypeEnum ordinals to switch case numbers: SUCCESS_PAYMENT maps to 1,
 * UNKNOWN maps to 2, and the rest stay 0. NoSuchFieldError is caught so the table builds even if a
 * constant is absent at runtime.
 */
package unnamed;

import com.dordenex.settings.api.domain.model.PushTypeEnum;

public abstract class PushTypeSwitchMap {
   public static final int[] $SwitchMap$com$dordenex$settings$api$domain$model$PushTypeEnum;

   static {
      int[] iArr = new int[PushTypeEnum.values().length];
      try {
         iArr[PushTypeEnum.SUCCESS_PAYMENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         iArr[PushTypeEnum.UNKNOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e2) {
      }
      $SwitchMap$com$dordenex$settings$api$domain$model$PushTypeEnum = iArr;
   }
}
