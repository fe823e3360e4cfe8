/*
 * Immutable run of text from start to end with a right-to-left flag; it is compared, hashed and
 * printed by those three values alone.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun)other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else {
            return this.isRtl == run.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Only the three fields that equals compares feed this sum, so equal runs always hash alike.
      return Boolean.hashCode(this.isRtl)
         + AnalyticsParams.combineHash(this.end, Integer.hashCode(this.start) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BidiRun(start=")
         .append(this.start)
         .append(", end=")
         .append(this.end)
         .append(", isRtl=");
      // The helper is handed isRtl and ')' to finish the text after "isRtl=".
      return AnalyticsParams.appendBooleanAndChar(builder, this.isRtl, ')');
   }
}
