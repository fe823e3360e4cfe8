/*
 * Resolves a list of arguments from a method and a target method.
 */
package unnamed;

import java.util.List;

public interface ArgumentResolver {
    List resolve(MethodInfo methodDescription, MethodInfo targetDescription);
}
