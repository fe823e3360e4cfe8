/*
 * Lazily describes an array type as a component TypePool.Resolution plus a dimension count. It counts as
 * resolved when its component does, and resolve resolves the component and passes it with the
 * dimension to j.J.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool;

public final class ArrayTypeReference implements TypePool.Resolution {
   public final TypePool.Resolution componentType;
   public final int dimension;

   public ArrayTypeReference(TypePool.Resolution componentType, int dimension) {
      this.componentType = componentType;
      this.dimension = dimension;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         if (ArrayTypeReference.class != otherClass) {
            return false;
         } else {
            ArrayTypeReference reference = (ArrayTypeReference)other;
            // The cheap int comparison comes first, so the component's equals runs only when the
            // dimensions agree.
            if (this.dimension != reference.dimension) {
               return false;
            } else {
               return this.componentType.equals(reference.componentType);
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = ArrayTypeReference.class.hashCode() * 31;
      // Example: with class hash c, component hash h and dimension 2, the result is (c * 31 + h) *
      // 31 + 2.
      return (this.componentType.hashCode() + hash) * 31 + this.dimension;
   }

   @Override
   public boolean isResolved() {
      return this.componentType.isResolved();
   }

   @Override
   public TypeDescription resolve() {
      TypeDescription component = this.componentType.resolve();
      return TypeDescription.ArrayProjection.of(component, this.dimension);
   }
}
