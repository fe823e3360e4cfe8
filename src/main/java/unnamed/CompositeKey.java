/*
 * Value key over three parts whose equality also demands the exact same runtime class, so two
 * different subclasses with equal parts stay unequal.
 */
package unnamed;

public abstract class CompositeKey extends KeyBase {

    public final MethodGraphCompilerEntry sourceId;

    public final InstrumentationFactory targetType;

    public final TypeTransformer options;

   /**
    * No part is checked for null, and a null part makes equals and hashCode throw
    * NullPointerException.
    */
   public CompositeKey(MethodGraphCompilerEntry sourceId, InstrumentationFactory targetType, TypeTransformer options) {
      this.sourceId = sourceId;
      this.targetType = targetType;
      this.options = options;
    }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other != null && this.getClass() == other.getClass() && this.sourceId.equals(((CompositeKey)other).sourceId) && this.targetType.equals(((CompositeKey)other).targetType) && this.options.equals(((CompositeKey)other).options);
   }

   /**
    * Base-31 hash seeded by the class hash: ((class*31 + sourceId)*31 + targetType)*31 + options,
    * which keeps it in line with the class check in equals.
    */
   @Override
   public int hashCode() {
      return this.options.hashCode() + (this.targetType.hashCode() + (this.sourceId.hashCode() + this.getClass().hashCode() * 31) * 31) * 31;
   }
}
