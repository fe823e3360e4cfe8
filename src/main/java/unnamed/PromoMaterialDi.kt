/*
 * Registers the promo material screen with Koin: three use cases as factories, so each resolution
 * builds a new one, and the view model.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The promo material screen's module (RouteScreenRenderer case 23). */
object PromoMaterialDi {
    @JvmField
    val MODULE: Module = module {
        factory { PromoMaterialsUseCase(get(), get()) }
        factory { PromoMaterialFileUseCase(androidContext()) }
        factory { PromoMaterialDefaults(get(), get()) }
        viewModel {
            // getOrNull lets the view model be built with no SavedStateHandle; StateStorage then
            // reads null and ignores writes.
            PromoMaterialViewModel(
                get(), StateStorage(getOrNull<SavedStateHandle>()), get(), ErrorLogger(), get(), get(), get(),
                SitesForPartnerPageUseCase(), DateFormatProvider(), get(),
            )
        }
    }
}
