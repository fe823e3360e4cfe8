/*
 * Offset-mapping factory for one annotation type that forbids that annotation wherever it appears:
 * make always throws. Equality and hashing go by class and annotation type, so factories built for
 * the same annotation count as equal in hash-based collections. getAnnotationType tells the caller
 * which annotation the factory is bound to.
 */
package unnamed;

import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;

public final class VoidExitOffsetMapping implements OffsetMappingFactory {
   public final Class annotationType;

   public VoidExitOffsetMapping(Class annotationType) {
      this.annotationType = annotationType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         return !this.annotationType.equals(((VoidExitOffsetMapping)other).annotationType) ? false : true;
      }
   }

   @Override
   public final Class getAnnotationType() {
      return this.annotationType;
   }

   @Override
   public final int hashCode() {
      return this.annotationType.hashCode() + this.getClass().hashCode() * 31;
   }

   /**
    * Every call fails with IllegalStateException naming the annotation and the parameter. An
    * annotation's Class prints with an "interface " prefix, so the message reads like "Usage of
    * interface p.Exit is not allowed on" followed by the parameter's text.
    */
   @Override
   public final Advice.OffsetMapping make(ParameterDescription.InDefinedShape context, AnnotationDescription.Loadable offsetContext, Advice.OffsetMapping.Factory.AdviceType adviceType) {
      throw new IllegalStateException("Usage of " + this.annotationType + " is not allowed on " + context);
   }
}
