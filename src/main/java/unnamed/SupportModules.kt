/*
 * Registers the support screen's repository and view model with Koin, and names a support scope
 * qualifier.
 */
package unnamed

import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The support screen's module (RouteScreenRenderer2's SupportRoute).
 */
object SupportModules {
    @JvmField
    val scope = named("SupportScope")

    @JvmField
    val module: Module = module {
        // Uses the Gson registered in Koin, else a default one.
        factory { SupportRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        viewModel { BalanceViewModel(get(), get(), get(), get(), get()) }
    }
}
