/*
 * A Koin module and a qualifier for the biometry screen; the module builds BiometryViewModel with
 * all five of its arguments resolved from the container.
 */
package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The biometry screen's module (NavContentRenderer's BiometryRoute).
 */
object BiometryDefinitions {
    @JvmField
    val SCOPE = named("BiometryScope")

    @JvmField
    val MODULE: Module = module {
        viewModel { BiometryViewModel(get(), get(), get(), get(), get()) }
    }
}
