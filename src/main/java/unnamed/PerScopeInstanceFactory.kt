/*
 * Keeps one instance per scope id for a component definition. resolveInstance rejects a request
 * when both the scope's qualifier and the alternate qualifier differ from the definition's. It
 * creates the instance under a lock on the first request and returns the stored one after that,
 * and clear drops every stored instance.
 */
package unnamed

import java.util.HashMap
import org.koin.core.error.MissingScopeValueException

/**
 * Scoped instance factory
 */
class PerScopeInstanceFactory(
    definition: ComponentDefinition,
) : BaseInstanceFactory(
    definition,
) {

    private val keepInstances: Boolean = true
    private val instances: HashMap<Any, Any> = HashMap()

    override fun clear() {
        instances.clear()
    }

    override fun resolveInstance(context: ResolutionRequest): Any {
        if (context.scope.scopeQualifier != definition.scopeQualifier &&
            context.alternateQualifier != definition.scopeQualifier
        ) {
            error("Wrong Scope qualifier: trying to open instance for ${context.scope.id} in $definition")
        }

        synchronized(this) {
            if (instances[context.scope.id] == null && keepInstances) {
                instances[context.scope.id] = create(context)
            }
        }

        return instances[context.scope.id] ?: throw MissingScopeValueException("Factory.get -Scoped instance not found for ${context.scope.id} in $definition")

    }
}
