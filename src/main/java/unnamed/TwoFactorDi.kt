package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The two-factor sheet's view model, which RouteScreenRenderer2 resolves for
 * TwoFactorBottomSheetRoute (NavigationKoinModule's OneTimePasswordViewModel).
 */
object TwoFactorDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { OneTimePasswordViewModel(get(), get(), get(), get(), get(), get()) }
    }
}
