/*
 * An abstract TypeTransformer base with no members of its own; subclasses supply every method.
 */
package unnamed;

public abstract class AbstractBaseTransformer implements TypeTransformer {
}
