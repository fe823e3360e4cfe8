package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The auth module (KoinModuleRegistrar.defineAuthModule, case 6, which the app module includes):
 * its definitions, then the session and the auth services shared by login, two-factor, password
 * restore, registration and the PIN code.
 */
object AuthModule {
    @JvmField
    val module: Module = module {
        KoinModuleRegistrar(6)(this)
        single { SecurePreferences(androidContext(), androidContext().packageName) }
        single { AuthStorage(get()) }
        single { AuthSession(get()) }
        single { AuthRepository2(get(), getOrNull<Gson>() ?: Gson(), SessionSettings()) }
        factory { LoginUseCase(get()) }
        factory { QuickPassHandler(get(), ApiSettings(androidContext(), androidContext().packageName)) }
        factory { AnalyticsParams(get()) }
        factory { AnalyticsEventTracker(get()) }
        factory { PasswordRestoreApi(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { PasswordRestoreInteractor(get()) }
    }
}
