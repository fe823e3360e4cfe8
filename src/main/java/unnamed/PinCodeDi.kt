package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import org.koin.dsl.module

/**
 * The PIN code screen's module (RouteScreenRenderer's PinCodeRoute); the route comes as the
 * view model's parameter.
 */
object PinCodeDi {
    @JvmField
    val QUALIFIER = named("PinCodeScope")

    @JvmField
    val MODULE: Module = module {
        factory { QuickPasswordChecker(get()) }
        factory { BiometryAvailability(androidContext()) }
        factory { SecurityPrefsCleaner(get()) }
        viewModel { params ->
            PinCodeViewModel(get(), params.get<PinCodeRoute>(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }
}
