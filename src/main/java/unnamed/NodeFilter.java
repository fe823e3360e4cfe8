/*
 * Method matcher that hands a method's parameter list to another matcher and accepts the method
 * when that matcher does; it prints itself as hasParameter(...).
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.matcher.ElementMatcher;

public final class NodeFilter extends ElementMatcher.Junction.ForNonNullValues {
   public final ElementMatcher parameterMatcher;

   public NodeFilter(ElementMatcher parameterMatcher) {
      this.parameterMatcher = parameterMatcher;
   }

   @Override
   public boolean doMatch(Object target) {
      MethodDescription method = (MethodDescription)target;
      return this.parameterMatcher.matches(method.getParameters());
   }

   @Override
   public boolean equals(Object other) {
      // The base class's equality must hold before the exact class and the parameter matcher are
      // compared.
      if (super.equals(other)) {
         if (this != other) {
            if (other == null) {
               return false;
            }
            Class otherClass = other.getClass();
            if (NodeFilter.class != otherClass) {
               return false;
            }
            ElementMatcher otherMatcher = ((NodeFilter)other).parameterMatcher;
            if (!this.parameterMatcher.equals(otherMatcher)) {
               return false;
            }
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Builds on the base hash: super hash * 31 plus the parameter matcher's hash.
      int hash = super.hashCode() * 31;
      return this.parameterMatcher.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "hasParameter(" + this.parameterMatcher + ")";
   }
}
