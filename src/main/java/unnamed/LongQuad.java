/*
 * Immutable value of four longs with equality and hashing over all four. equals checks the fields
 * pairwise with r41.c, from first to fourth, and stops at the first pair that fails.
 */
package unnamed;

public final class LongQuad {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public LongQuad(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof LongQuad) {
         LongQuad quad = (LongQuad)other;
         long otherFirst = quad.first;
         if (!r41.c(this.first, otherFirst)) {
            return false;
         } else if (!r41.c(this.second, quad.second)) {
            return false;
         } else if (!r41.c(this.third, quad.third)) {
            return false;
         } else {
            return r41.c(this.fourth, quad.fourth);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the first field's Long.hashCode times 31, then passes it through
      // w34.c with 31 and the second field, then again with the third.
      int partial = w34.c(w34.c(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
      // The fourth field's hash is added with no further multiplication.
      return Long.hashCode(this.fourth) + partial;
   }
}
