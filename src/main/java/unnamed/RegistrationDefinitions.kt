package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The registration's definitions (RegistrationKoinModule.registrationModule): the form, its
 * options and sending, and the completion screen. The selection sheets' modules follow.
 */
object RegistrationDefinitions {
    /** The registration's data: its options (GetGeneralListings, the flags) and the account calls. */
    @JvmField
    val sources: Module = module {
        factory { CatalogApi(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { PasswordValidator(createApi(Urls.getChampUnauthorizeBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { RegistrationDataSource(SharedEventHolder<Unit>(), get(), DeviceInfo(androidContext())) }
        factory { CountriesSource(get<CatalogApi>()) }
        factory { PhonesCodesSource(get(), get()) }
    }

    @JvmStatic
    fun module(): Module = module {
        includes(sources)
        factory {
            RegistrationInteractor(
                get(), PushTokenSource(FcmTokenFetcher()), SourceWrapper(SourceData(androidContext())), ValueHolder(get()),
                ReferralStorage(get()),
            )
        }
        viewModel {
            // The one step counter that the counter parameters hand in (the step tasks move it, the
            // restore keeps it, the completed registration sets it back).
            val counter = RegistrationStepCounter()
            RegistrationViewModel(
                navigator = get(),
                fieldCatalog = RegistrationFieldCatalog(),
                resources = get(),
                submitUseCase = counter,
                checkUseCase = counter,
                sessionStorage = counter,
                sessionRepository = SessionStorage(),
                localeStore = UiStateMapper(get(), 16),
                sendRegistrationUseCase = get(),
                registrationRepository = get(),
                deviceInfo = get(),
                errorHandler = DispatcherProvider(),
                fieldStateSource = DispatcherProvider(),
                analyticsTracker = get(),
                eventLogger = get(),
                stateStore = counter,
                stateKeeper = counter,
                savedStateHandle = get(),
            )
        }
        viewModel { RegistrationCompleteViewModel(get(), get(), get()) }
    }
}

/** The country sheet (NavContentRenderer's CountryRegistrationBottomSheetRoute). */
object CountryRegistrationModule {
    @JvmField
    val MODULE: Module = module {
        includes(RegistrationDefinitions.sources)
        viewModel { parameters -> CountryRegistrationViewModel(get(), get(), get(), parameters.get(), get(), get()) }
    }
}

/** The phone code sheet (RouteScreenRenderer's PhoneCodeRegistrationBottomSheetRoute). */
object PhoneCodeDi {
    @JvmField
    val MODULE: Module = module {
        includes(RegistrationDefinitions.sources)
        viewModel { parameters -> PhoneCodeRegistrationViewModel(get(), get(), get(), parameters.getOrNull(), DispatcherProvider(), get(), get()) }
    }
}

/** The messenger sheet (RouteScreenRenderer's MessengerRegistrationBottomSheetRoute). */
object MessengerRegistrationDi {
    @JvmField
    val MODULE: Module = module {
        includes(RegistrationDefinitions.sources)
        viewModel { parameters -> MessengerRegistrationViewModel(get(), get(), parameters.get(), DispatcherProvider(), get()) }
    }
}

/** The preferred-language sheet (NavContentRenderer's LanguageRegistrationBottomSheetRoute). */
object LanguageRegistrationModule {
    @JvmField
    val MODULE: Module = module {
        includes(RegistrationDefinitions.sources)
        viewModel { parameters -> LanguageRegistrationViewModel(get(), get(), get(), parameters.get(), get()) }
    }
}

/** The payment type sheet (RouteScreenRenderer's PaymentTypeRegistrationBottomSheetRoute). */
object PaymentTypeDi {
    @JvmField
    val MODULE: Module = module {
        includes(RegistrationDefinitions.sources)
        viewModel { parameters -> SiteCategoryViewModel(get(), get(), get(), parameters.get(), get(), get(), get()) }
        // The view model's appConfig, which it keeps and never reads; nothing else registers one.
        factory { SourceHolder3(SourceDescriptor(null)) }
    }
}
