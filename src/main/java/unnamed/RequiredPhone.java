/*
 * Phone field rule that is always required: every instance equals every other, so hashCode is one
 * constant and toString is fixed.
 */
package unnamed;

public final class RequiredPhone extends FieldRule {
   public RequiredPhone() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof RequiredPhone;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "Phone(isRequired=true)";
   }
}
