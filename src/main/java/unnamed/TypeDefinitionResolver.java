/*
 * Resolves a method description against a given implementation target type.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;

public interface TypeDefinitionResolver {
    MethodDescription resolve(TypeDescription implementationTarget, MethodDescription methodDescription);
}
