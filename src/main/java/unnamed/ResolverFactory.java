/*
 * Creates a Resolver from a generics list, a target type and a flag that allows read-only access.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public interface ResolverFactory {
    Resolver make(List genericsList, TypeDescription targetType, boolean allowReadOnly);
}
