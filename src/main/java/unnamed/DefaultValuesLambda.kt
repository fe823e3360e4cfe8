package unnamed

import org.koin.core.module.Module

/**
 * Module bodies chosen by kind. Kind 15 fills DefaultSettings2.defaultValues with the default
 * values that the built code resolves.
 */
class DefaultValuesLambda(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            15 -> Unit
        }
    }
}
