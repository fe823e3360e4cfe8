/*
 * Immutable key that pairs an int offset with an Assigner typing. It has value equality, so it can
 * be used as a key in hash-based collections.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class TypingKey {
   public final int offset;
   public final Assigner.Typing typing;

   public TypingKey(int offset, Assigner.Typing typing) {
      super();
      this.offset = offset;
      this.typing = typing;
   }

   @Override
   public final int hashCode() {
      // The hash is seeded with the class hash and combines exactly the two fields that equals
      // compares, so equal keys always hash alike.
      int result = TypingKey.class.hashCode();
      result = 31 * result + this.offset;
      result = 31 * result + this.typing.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object == null) {
         return false;
      } else if (TypingKey.class != object.getClass()) {
         return false;
      } else {
         TypingKey other = (TypingKey)object;
         // The cheap int offset is compared first. typing must be non-null, or this comparison
         // throws.
         if (this.offset != other.offset) {
            return false;
         } else if (!this.typing.equals(other.typing)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
