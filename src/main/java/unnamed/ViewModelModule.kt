package unnamed

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads. It holds the
 * definitions of its kind that the built code resolves.
 */
object ViewModelModule {
    @JvmField
    val module = module {
        // MainActivity's view model with the deep links it handles (DefinitionLambda2 case 18).
        viewModel { SettingsViewModel(get(), get(), getOrNull()) }
        viewModel { BottomNavigationViewModel(get(), get(), get()) }
    }
}
