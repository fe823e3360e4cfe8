package unnamed

// The gaps of ConfigurationFunction's app cases (its library cases stand in the left-out
// ConfigurationFunctionLibrary.java). Its Koin module bodies (cases 10, 11, 15, 18, 21, 22, 24, 25)
// are on Koin's own names now (Module, ScopeDSL, BeanDefinition, FactoryInstanceFactory,
// SingleInstanceFactory; ModuleBindings.addFactory is CommonUtils.subscribeWith). The keys below
// are the types they register whose definitions (ParameterFactory kinds 2 to 17 and 19 to 29,
// and ServiceFactory2 24 to 29, a name the decompiler reused: the built ServiceFactory2 is what
// these bodies call ServiceProvider) no file holds, so nothing but their names is known; of these
// bodies only case 18 (the two-factor sheet's OneTimePasswordViewModel) is loaded, by
// NavigationKoinModule as in the first commit.

/**
 * The definitions these module bodies build with the built ServiceFactory2 (same ids: 0 the Gson
 * holder, 1 DictionaryCache, 2 ScopedFactory, 3 LocaleUtils, 4 OneTimePasswordViewModel, 5 to 12
 * the update and registration definitions, else BannerViewModelFactory).
 */
class ServiceProvider(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    private val factory = ServiceFactory2(id)

    override fun invoke(scope: Any?, parameters: Any?): Any? = factory.invoke(scope, parameters)
}

/** Case 10: the scope's view model (ParameterFactory kind 2). */
class ScopedViewModel

/** Case 10: the scope's presenter (ServiceFactory2 25). */
class ScopedPresenter

/** Case 11, the features module: its remote source (ServiceFactory2 26). */
class RemoteDataSource

/** Case 11: its local source (ServiceFactory2 27). */
class LocalDataSource

/** Case 11: its mapper (ServiceFactory2 28). */
class DataMapper

/** Case 11: its repository (ParameterFactory kind 3). */
class FeatureRepository

/** Case 11: its interactor (ParameterFactory kind 5). */
class FeatureInteractor

/** Case 11: its one singleton (ServiceFactory2 29). */
class FeatureStore

/** Case 15: ParameterFactory kind 12. */
class LocaleFormatter

/** Case 15: ParameterFactory kind 14. */
class LocaleSettingsHolder

/** Case 15: ParameterFactory kind 16. */
class TranslationProvider

/** Case 15: ParameterFactory kind 17. */
class LanguageComponent

/** Case 25, the reports module: ParameterFactory kind 23. */
class AffiliateInteractor

/** Case 25: ParameterFactory kind 24. */
class ReportRepository

/** Case 25: ParameterFactory kind 26. */
class ReportMapper

/** Case 25: ParameterFactory kind 27. */
class CredentialsStore

/** Case 25: ParameterFactory kind 29. */
class AnalyticsTracker
