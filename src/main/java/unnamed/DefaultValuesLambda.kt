package unnamed

import org.koin.core.module.Module

/**
 * Module bodies chosen by kind. Kind 15 is DefaultSettings2.defaultValues's body; it adds no
 * definition, as the other modules of Koin's start hold all that the built code resolves.
 */
class DefaultValuesLambda(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            15 -> Unit
        }
    }
}
