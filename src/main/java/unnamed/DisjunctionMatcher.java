/*
 * Matcher that succeeds when any of its component matchers succeeds. Nested disjunctions are
 * merged into one flat list at construction, and both equality and the text form are based on that
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DisjunctionMatcher extends AbstractCombinable {
   public final ArrayList matchers;

   public DisjunctionMatcher(Matcher... matchers) {
      super();
      List in = Arrays.asList(matchers);
      this.matchers = new ArrayList(in.size());

      // A nested DisjunctionMatcher adds its own list instead of adding itself. Example: building
      // from a and a disjunction of b and c stores [a, b, c].
      for (Matcher matcher : (List<Matcher>) in) {
         if (matcher instanceof DisjunctionMatcher) {
            this.matchers.addAll(((DisjunctionMatcher)matcher).matchers);
         } else {
            this.matchers.add(matcher);
         }
      }

   }

   @Override
   public final int hashCode() {
      int result = DisjunctionMatcher.class.hashCode();
      result = 31 * result + this.matchers.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         // ArrayList equality depends on order, so "a or b" is not equal to "b or a", even though
         // the two match the same targets.
         return object != null && DisjunctionMatcher.class == object.getClass() && this.matchers.equals(((DisjunctionMatcher)object).matchers);
      }
   }

   @Override
   public final boolean matches(Object target) {
      // Matchers are tried in insertion order, and the loop stops at the first match. An empty
      // list always returns false.
      for (Matcher matcher : (ArrayList<Matcher>) this.matchers) {
         if (matcher.matches(target)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final String toString() {
      // Example: [a, b] prints as (a or b), and an empty list prints as ().
      StringBuilder stringBuilder = new StringBuilder("(");
      boolean isFirst = true;

      for (Matcher matcher : (ArrayList<Matcher>) this.matchers) {
         if (isFirst) {
            isFirst = false;
         } else {
            stringBuilder.append(" or ");
         }

         stringBuilder.append(matcher);
      }

      stringBuilder.append(")");
      return stringBuilder.toString();
   }
}
