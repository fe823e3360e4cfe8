package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The restore password screen's module (RouteScreenRenderer's RestorePasswordRoute): the first
 * commit's body, ModuleConfigurator case 20 (its api, interactor, source, Holder and
 * LostPasswordViewModel as factories).
 */
object RestorePasswordDi {
    @JvmField
    val MODULE: Module = module {
        ModuleConfigurator(20).invoke(this)
    }
}
