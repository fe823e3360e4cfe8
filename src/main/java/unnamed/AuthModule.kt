package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import org.koin.dsl.module

/**
 * The session and the auth services shared by login, two-factor, password restore, registration
 * and the PIN code: loaded with the app's modules at start.
 */
object AuthModule {
    @JvmField
    val module: Module = module {
        single { SecurePreferences(androidContext(), androidContext().packageName) }
        single { AuthStorage(get()) }
        single { AuthSession(get()) }
        single { AuthRepository2(get(), getOrNull<Gson>() ?: Gson(), SessionSettings()) }
        factory { AuthRepository(get(), get()) }
        factory { LoginUseCase(get()) }
        factory { QuickPassHandler(get()) }
        factory { AnalyticsParams(get()) }
        factory { AnalyticsEventTracker(get()) }
        factory { PasswordRestoreApi(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { PasswordRestoreInteractor(get()) }
    }
}

/**
 * The login screen's module (NavContentRenderer's LoginRoute).
 */
object LoginModule {
    @JvmField
    val MODULE: Module = module {
        factory { GetAppConfigUseCase(get(), get()) }
        viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}

/**
 * The restore password screen's module (RouteScreenRenderer's RestorePasswordRoute).
 */
object RestorePasswordDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { LostPasswordViewModel(get(), get(), get(), get()) }
    }
}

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
            PinCodeViewModel(get(), params.get<PinCodeRoute>(), get(), get(), get(), get(), get(), get(), get())
        }
    }
}

/**
 * The biometry screen's module (NavContentRenderer's BiometryRoute).
 */
object BiometryDefinitions {
    @JvmField
    val SCOPE = named("BiometryScope")

    @JvmField
    val MODULE: Module = module {
        viewModel { BiometryViewModel(get(), get(), get(), get()) }
    }
}
