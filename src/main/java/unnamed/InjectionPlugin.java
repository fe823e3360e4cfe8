/*
 * A plugin contract that initializes from a class file locator and a loader, and maps one scope
 * chain to another.
 */
package unnamed;

import java.util.Map;

public interface InjectionPlugin {
    Map initialize(ClassFileLocator classFileLocator, ClassLoader loader, InjectionContext injectionContext);

    ScopeChain injectedInto(ScopeChain context);
}
