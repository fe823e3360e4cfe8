/*
 * Map key wrapping a reflective Constructor, equal only to another ConstructorKey that holds an
 * equal constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorKey implements ReflectionKey {
   public final Constructor constructor;

   public ConstructorKey(Constructor constructor) {
      this.constructor = constructor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         // Any other ReflectionKey type is unequal, even when it wraps the same constructor.
         if (ConstructorKey.class != otherClass) {
            return false;
         } else {
            Constructor otherConstructor = ((ConstructorKey)other).constructor;
            return this.constructor.equals(otherConstructor);
         }
      }
   }

   @Override
   public int hashCode() {
      // This class's hash times 31, plus the constructor's hash.
      int hash = ConstructorKey.class.hashCode() * 31;
      return this.constructor.hashCode() + hash;
   }
}
