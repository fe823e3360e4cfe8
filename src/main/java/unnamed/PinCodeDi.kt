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
        // The first commit's head: the resources twice, the route, the navigator, the router, the
        // quick pass's preferences, the checker, the quick pass store, the biometry check, the quick
        // pass store, the credentials, the session, the preferences, the quick pass store three
        // times, the cleaner, the credentials, the analytics, the deep link's route holder and the
        // PIN state's ui mapper (UiStateMapper case 12).
        viewModel { params ->
            PinCodeViewModel(
                get(), get(), params.get<PinCodeRoute>(), get(), RouterHolder(get<AuthSession>(), get<Navigator>()), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), UiStateMapper(get(), 12),
            )
        }
    }
}
