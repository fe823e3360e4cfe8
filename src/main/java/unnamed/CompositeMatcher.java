/*
 * Match predicate that bundles a delegate predicate with a type condition and a type transformer.
 * Matching consults only the delegate, while all three parts decide equality and hashing.
 */
package unnamed;

public final class CompositeMatcher implements MatchPredicate {
   public final MatchPredicate matcher;
   public final TypeCondition typeMatcher;
   public final TypeTransformer annotationMatcher;

   public CompositeMatcher(MatchPredicate matcher, TypeCondition typeMatcher, TypeTransformer annotationMatcher) {
      this.matcher = matcher;
      this.typeMatcher = typeMatcher;
      this.annotationMatcher = annotationMatcher;
   }

   @Override
   public final boolean equals(Object o) {
      // Equal only to another CompositeMatcher whose three parts are pairwise equal.
      if (this != o) {
         if (o != null) {
            Class type = o.getClass();
            if (CompositeMatcher.class == type) {
               CompositeMatcher other = (CompositeMatcher) o;
               if (this.matcher.equals(other.matcher) && typeMatcher.equals(other.typeMatcher)
                     && this.annotationMatcher.equals(other.annotationMatcher)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = CompositeMatcher.class.hashCode() * 31;
      int hash1 = (matcher.hashCode() + hash) * 31;
      int hash2 = (typeMatcher.hashCode() + hash1) * 961;
      return annotationMatcher.hashCode() + hash2;
   }

   @Override
   public final boolean matches(Object o) {
      // An argument that is not a DescribedElement fails this cast with ClassCastException before
      // the delegate runs.
      DescribedElement element = (DescribedElement) o;
      return matcher.matches(element);
   }
}
