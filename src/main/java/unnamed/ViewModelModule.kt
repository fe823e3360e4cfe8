package unnamed

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * One of the 15 modules that Koin's start (AppLifecycleHandler case 0) loads: DefinitionLambda2
 * case 18 (MainActivity's SettingsViewModel), and the bottom bar's view model, which
 * KoinModuleRegistrar case 10 registers only in a navigation scope that nothing in the tree opens.
 */
object ViewModelModule {
    @JvmField
    val module = module {
        DefinitionLambda2(18).invoke(this)
        viewModel { BottomNavigationViewModel(get(), get(), get()) }
    }
}
