package unnamed

// Names ServiceFactory2 (the translations, app update and registration modules' definitions,
// which ConfigurationFunction's module bodies register) builds and that are declared nowhere else.
// Each is written from its one construction there; nothing in the tree calls a member of them.

/** The translations module's dictionary cache over the secure preferences (case 1). */
class DictionaryCache(val preferences: SecurePreferences)

/** A translations module definition built from the ErrorState it is handed (case 2). */
class ScopedFactory(val errorState: ErrorState)

/**
 * The app update module's installer over the update downloader (case 5; ConfigurationFunction
 * registers it as UpdateInstaller).
 */
class RouteFactory(val downloader: AppUpdateDownloader)

/** The app update module's repository over the update downloader (cases 7 and 12). */
class BannerRepository(val downloader: AppUpdateDownloader)

/**
 * A source over the update downloader (case 9); ConfigurationFunction registers it beside
 * RegistrationViewModel2 and AppUpdateViewModel.
 */
class RegistrationSource(val downloader: AppUpdateDownloader)

/**
 * The settings as the update definitions read them; DefinitionFactory (left out) builds it, as it
 * builds CashierLimits, from the SettingsStore.
 */
class PreferencesStore2(val settings: SettingsStore)

/**
 * The update module's file provider (case 10); AppUpdateViewModel's fileProvider in the first
 * commit, as AppUpdateModule builds it.
 */
class RegistrationViewModel2(
    val source: RegistrationSource,
    val preferences: PreferencesStore2,
    val cashierLimits: CashierLimits,
)

/**
 * What the app update module registers as BannerViewModel (cases 6 and 11): that name is the
 * promo material's full-screen banner in the build, as in the first commit's NavContentRenderer,
 * so ServiceFactory2 builds it under this one.
 */
class UpdateBannerViewModel(
    val cashierLimits: CashierLimits,
    val repository: BannerRepository,
    val preferences: PreferencesStore2,
)

/**
 * Built from the ErrorState it is handed (the default case); ConfigurationFunction registers it
 * beside AffiliateRepository and AffiliateInteractor.
 */
class BannerViewModelFactory(val errorState: ErrorState)
