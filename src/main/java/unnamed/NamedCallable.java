/*
 * Marker interface that extends ContextElement and declares no members of its own.
 */
package unnamed;

public interface NamedCallable extends ContextElement {
}
