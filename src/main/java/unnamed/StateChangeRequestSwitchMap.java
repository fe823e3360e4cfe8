/*
 * Maps each StateChangeRequest ordinal to a case number from 1 to 4 for switch statements; each
 * assignment catches NoSuchFieldError, so a constant absent at run time is skipped, and ordinals
 * without a mapping stay 0.
 */
package unnamed;

import androidx.compose.animation.StateChangeRequest;

public abstract class StateChangeRequestSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$animation$StateChangeRequest;

   static {
      int[] map = new int[StateChangeRequest.values().length];
      try {
         map[StateChangeRequest.NoMatchFound.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[StateChangeRequest.NoRequest.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[StateChangeRequest.MatchFound.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[StateChangeRequest.VisibleContentAbsentDuringTransition.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$animation$StateChangeRequest = map;
   }
}
