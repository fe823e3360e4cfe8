/*
 * Parameter holder that copies the provider's values into a new list, or uses an empty list when
 * the provider or its holder is null. Any StateHandle request is answered by
 * scope.createStateHandle(), not from the list. Every other type goes to the base lookup.
 */
package unnamed

import kotlin.reflect.KClass

class ScopedParametersHolder(
    parametersProvider: (() -> ParameterHolder?)?,
    private val scope: ScopeSource,
) : ParameterHolder(
    2,
    parametersProvider?.invoke()?.values?.let { parameterMap ->
            ArrayList(parameterMap)
        } ?: ArrayList(),
) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> requireFirst(clazz: KClass<*>): T {
        // Each StateHandle request creates a new one from scope, even if the list already holds
        // one.
        if (clazz == StateHandle::class) {
            return scope.createStateHandle() as T
        }
        return super.requireFirst<T>(clazz)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findOfType(clazz: KClass<*>): T? {
        if (clazz == StateHandle::class) {
            return scope.createStateHandle() as T?
        }
        return super.findOfType<T>(clazz)
    }
}
