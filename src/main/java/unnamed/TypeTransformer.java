/*
 * Transforms an object in the context of a type description.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface TypeTransformer {
    Object transform(TypeDescription typeDescription, Object instance);
}
