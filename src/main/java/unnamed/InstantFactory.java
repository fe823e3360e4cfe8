/*
 * Converts epoch seconds plus a possibly negative nanosecond count into a kotlin.time.Instant.
 * Whole seconds are carried out of the nanosecond part, and the result saturates at the bounds
 * instead of overflowing.
 */
package unnamed;

import kotlin.time.Instant;

public final class InstantFactory {
   // Builds an Instant from epoch seconds plus a nanosecond adjustment, clamped to Instant.MIN/MAX.
   public static Instant ofEpoch(int nanoAdjustment, long epochSeconds) {
      long nanos = (long)nanoAdjustment;
      long extraSeconds = nanos / 1000000000L;
      // floor division
      if ((nanos ^ 1000000000L) < 0L && extraSeconds * 1000000000L != nanos) {
         // Java division truncates toward zero, so nanoAdjustment -1 first gives 0; this
         // correction makes it -1 second, and the floor modulo below turns the remainder -1 into
         // 999999999 nanoseconds.
         extraSeconds += -1L;
      }

      long seconds = epochSeconds + extraSeconds;
      // the addition overflowed
      if ((epochSeconds ^ seconds) < 0L && (extraSeconds ^ epochSeconds) >= 0L) {
         // Overflow can only occur when both operands share a sign, so the sign of epochSeconds
         // picks MAX or MIN.
         if (epochSeconds > 0L) {
            return Instant.MAX;
         }

         return Instant.MIN;
      } else if (seconds < -31557014167219200L) {
         return Instant.MIN;
      } else if (seconds > 31556889864403199L) {
         return Instant.MAX;
      } else {
         long remainder = nanos % 1000000000L;
         // floor modulo
         return new Instant(seconds, (int)(remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)));
      }
   }
}
