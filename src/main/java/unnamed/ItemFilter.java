/*
 * Predicate base class whose subclasses decide whether a given Kotlin Name matches.
 */
package unnamed;

public abstract class ItemFilter {
    public abstract boolean matches(kotlin.reflect.jvm.internal.impl.name.Name event);
}
