package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The registration's definitions (RegistrationKoinModule.registrationModule): the form, its
 * options and sending, the completion screen, and the five selection sheets.
 */
object RegistrationDefinitions {
    @JvmStatic
    fun module(): Module = module {
        factory { CatalogApi(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { PasswordValidator(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { RegistrationDataSource(SharedEventHolder<Unit>(), get(), DeviceInfo(androidContext())) }
        factory { CountriesSource(get()) }
        factory { PhonesCodesSource(get(), get()) }
        factory {
            RegistrationInteractor(
                get(), PushTokenSource(FcmTokenFetcher()), SourceWrapper(SourceData(androidContext())), ValueHolder(get()),
                ReferralStorage(get()),
            )
        }
        viewModel {
            RegistrationViewModel(
                navigator = get(),
                fieldCatalog = RegistrationFieldCatalog(),
                resources = get(),
                stepCounter = RegistrationStepCounter(),
                sendRegistrationUseCase = get(),
                registrationRepository = get(),
                phoneCodesRepository = get(),
                analyticsTracker = get(),
                eventLogger = get(),
                savedStateHandle = get(),
            )
        }
        viewModel { RegistrationCompleteViewModel(get(), get(), get()) }
    }
}
