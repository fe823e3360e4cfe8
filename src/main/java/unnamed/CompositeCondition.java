/*
 * Combines several conditions into one. An element matches only if every condition is satisfied;
 * collect lets each condition add to the shared list; select merges the results of every condition
 * into one set without duplicates. Each method throws NullPointerException for a null element
 * before it looks at any condition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeCondition implements Condition {

    public final List<Condition> conditions;
    public final String description;

    @Override
    public final String toString() {
        // The text supplied at construction serves as the string form.
        return description;
    }

    @Override
    public final boolean matches(ClassId annotatedElement) {
        // An empty condition list matches any non-null element.
        if (annotatedElement != null) {
            for (Condition condition : this.conditions) {
                if (!Conditions.isSatisfied(condition, annotatedElement)) {
                    return false;
                }
            }
            return true;
        }
        throw new NullPointerException("null cannot be cast to non-null type kotlin.Any");
    }

    @Override
    public final void collect(ClassId visitor, ArrayList visitorContext) {
        if (visitor != null) {
            for (Condition condition : this.conditions) {
                condition.collect(visitor, visitorContext);
            }
            return;
        }
        throw new NullPointerException("null cannot be cast to non-null type kotlin.Any");
    }

    @Override
    public final Collection select(ClassId annotatedElement, Function1 metadataExtractor) {
        if (annotatedElement != null) {
            // Results go into a HashSet, so duplicates across conditions collapse and their order
            // is lost.
            HashSet hashSet = new HashSet();
            for (Condition condition : this.conditions) {
                hashSet.addAll(condition.select(annotatedElement, metadataExtractor));
            }
            return hashSet;
        }
        throw new NullPointerException("null cannot be cast to non-null type kotlin.Any");
    }

    public CompositeCondition(List conditions, String str) {
        this.conditions = conditions;
        this.description = str;
        conditions.size();
        CollectionsKt.k0(conditions).size();
    }
}
