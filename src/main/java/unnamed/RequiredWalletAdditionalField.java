/*
 * Stateless rule where any two instances are equal, hashCode is the constant
 * Boolean.hashCode(true), 1231, and toString reports the field as required.
 */
package unnamed;

public final class RequiredWalletAdditionalField extends FieldRule {

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof RequiredWalletAdditionalField;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "WalletAdditionalField(isRequired=true)";
   }
}
