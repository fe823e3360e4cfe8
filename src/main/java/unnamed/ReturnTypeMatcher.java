/*
 * Matcher that accepts a method model whose key equals an expected MethodKey. Equality and hashing
 * are based on that key and the superclass state.
 */
package unnamed;

public final class ReturnTypeMatcher extends MatcherBase {
   public final MethodKey expectedValue;

   public ReturnTypeMatcher(MethodKey expectedValue) {
      super();
      this.expectedValue = expectedValue;
   }

   @Override
   public final boolean matches(Object target) {
      // Compares the whole key from asKey. A target that is not an AbstractMethodModel throws
      // ClassCastException.
      return ((AbstractMethodModel) target).asKey().equals(this.expectedValue);
   }

   @Override
   public final boolean equals(Object other) {
      // Superclass state must match first. After that the exact class is required, so no object of
      // another class is ever equal.
      if (!super.equals(other)) {
         return false;
      } else if (this != other) {
         if (other == null) {
            return false;
         } else {
            Class otherClass = other.getClass();
            if (ReturnTypeMatcher.class != otherClass) {
               return false;
            } else {
               MethodKey otherValue = ((ReturnTypeMatcher) other).expectedValue;
               if (!this.expectedValue.equals(otherValue)) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the superclass hash with the key using 31, which stays consistent with equals since
      // both use the same two parts.
      return super.hashCode() * 31 + this.expectedValue.hashCode();
   }
}
