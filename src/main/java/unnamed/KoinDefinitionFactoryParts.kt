package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Names that KoinDefinitionFactory's cases use and that nothing declares. Each is written from its
// one use there, with just the members that case calls; no other file of the tree names them, so
// where the case is the only trace the types are what its calls need (marked below).

/**
 * The registration's and listings' reference data (case 1), over the same GetGeneralListings
 * catalogue that CountriesSource (case 0) reads; nothing calls a member of it.
 */
class PartnerDataSource(val api: CatalogApi) {
    /** As KoinDefinitionFactory case 1 builds it: over the reference-data loader's catalogue. */
    constructor(loader: PartnerDataLoader) : this(loader.api.catalog)
}

/** The affiliate links screen's placeholders (cases 6 and 7). */
object ThemeFlagRegistrar {
    /** A tab without links says so, as AffiliateLinksUi's list does. */
    @JvmStatic
    @Composable
    fun EmptyAffiliateLinksPlaceholder() {
        Text(stringResource(R.string.marketing_affiliate_links_empty))
    }

    /** A list that failed to load says so, as AffiliateLinksUi's retry button does. */
    @JvmStatic
    @Composable
    fun ErrorLoadingPlaceholder() {
        Text(stringResource(R.string.marketing_error_loading))
    }
}

/**
 * The remote source the Wepari scope declares (case 15; ModuleRegistrar registers it as
 * WepariRemoteSource beside AppConfig and WepariService); the first commit holds no member of it
 * but the continuation of its request (SuspendContinuation3, left out).
 */
class WepariRemoteSource(val appConfig: AppConfig, val service: WepariService, val dispatchers: AppDispatchers)

/** The service WepariRemoteSource is built over, resolved from the Wepari scope; nothing calls a member of it. */
interface WepariService

/** The store case 16 builds over a PreferencesSource; ServiceFactory3 (left out) hands it to its pollers. */
class PrefsStore(val source: PreferencesSource)

/** What PrefsStore reads, resolved from the scope; nothing calls a member of it. */
interface PreferencesSource

/** Case 19 builds it from the two defaults below, whatever its scope and parameters. Only that case names it. */
class ThemeViewModelFactory(val config: TransitionConfig, val icon: rtlIcon)

/** The configuration case 19 hands ThemeViewModelFactory (only the case names it: no members). */
class TransitionConfig

/** The icon case 19 hands ThemeViewModelFactory (only the case names it: no members). */
class rtlIcon

object TransitionOwner {
    @JvmField
    val defaultConfig = TransitionConfig()
}

object TransitionState {
    @JvmField
    val defaultIcon = rtlIcon()
}

/**
 * The button's right section (cases 23 and 24). The first commit holds no body for them, and no
 * screen of the tree calls them: they draw nothing.
 */
object ButtonRightSectionContent {
    @JvmStatic
    @Composable
    fun PrimaryContent() {
    }

    @JvmStatic
    @Composable
    fun SecondaryContent() {
    }
}

/** A section (case 27). The first commit holds no body for it, and no screen calls it: it draws nothing. */
object SectionComposables {
    @JvmStatic
    @Composable
    fun Render() {
    }
}

/** A list item whose key case 25 makes of its index and id (only the case reads it). */
class ListItemModel(@JvmField val id: Long)

// Names that ComponentFactory's kinds (the reports, sub-account, promo, links, support and balance
// definitions) use and that nothing declares. No module of the tree registers ComponentFactory, so
// each is written from its one use there: the types its kinds only resolve have no members, and
// the types they build have the constructor the kind calls and no members (nothing calls one).

/** What the report repositories and use cases are built over (kinds 0, 3 to 5, 7 to 11). */
interface ReportsService

/** What the currency and media repositories are built over (kinds 2 and 21). */
interface ApiClient

/** What the sub-account repositories are built over (kinds 14 and 15). */
interface SubAccountService

/** What the promo repository is built over (kind 16). */
interface PromoService

/** What the links repositories are built over (kinds 19 and 22). */
interface LinksService

/** What the balance, payments, payouts and limits repositories are built over (kinds 24, 27, 28 and the default). */
interface BalanceService

/** The stores, event bus and formatter the reports interactor and view models resolve (kinds 11 to 13). */
interface ReportSettingsStore

interface ReportColumnsStore

interface ReportPeriodStore

interface ExportManager

interface ReportEventBus

interface DateFormatter

interface ReportTypeStore

/** The stores the links view model resolves (kind 23). */
interface LinkFilterStore

interface LinkSettingsStore

/** The token storage the links API provider resolves (kind 20). */
interface TokenStorage

class ReportsRepository(val service: ReportsService)

class ReportFormatter

class CurrencyRepository(val client: ApiClient)

class CampaignRepository(val service: ReportsService)

class FilterRepository(val service: ReportsService)

class FilterOptionsRepository(val service: ReportsService)

class FilterValuesRepository(val service: ReportsService)

class ReportDetailsRepository(val service: ReportsService)

class LoadReportUseCase(val service: ReportsService)

class LoadSummaryUseCase(val service: ReportsService)

class ReportsInteractor(
    val service: ReportsService,
    val settingsStore: ReportSettingsStore,
    val columnsStore: ReportColumnsStore,
    val filterValues: FilterValuesRepository,
    val periodStore: ReportPeriodStore,
)

class ReportsViewModel(
    val navigator: Navigator,
    val filterState: FilterStateHolder,
    val resourceProvider: ResourceProvider3,
    val loadReport: LoadReportUseCase,
    val loadSummary: LoadSummaryUseCase,
    val campaigns: CampaignRepository,
    val reports: ReportsRepository,
    val formatter: ReportFormatter,
    val interactor: ReportsInteractor,
    val exportManager: ExportManager,
    val eventBus: ReportEventBus,
    val dateFormatter: DateFormatter,
    val filterOptions: FilterOptionsRepository,
    val analytics: AnalyticsParams,
    val currencies: CurrencyRepository,
    val reportTypes: ReportTypeStore,
    val filters: FilterRepository,
    val savedStateHandle: SavedStateHandle,
)

class ReportDetailsViewModel(
    val navigator: Navigator,
    val savedStateHandle: SavedStateHandle,
    val details: ReportDetailsRepository,
    val resourceProvider: ResourceProvider3,
    val dateFormatter: DateFormatter,
)

class SubAccountRepository(val service: SubAccountService)

class SubAccountListRepository(val service: SubAccountService)

class PromoRepository(val service: PromoService)

class PromoStateHolder

class InfoViewModel(val navigator: Navigator, val resourceProvider: ResourceProvider3)

class LinksRepository(val service: LinksService)

class LinksApiProvider(val httpClientProvider: HttpClientProvider, val tokenStorage: TokenStorage, val context: Context)

class MediaRepository(val client: ApiClient)

class LinkCodesRepository(val service: LinksService)

class LinksViewModel(
    val navigator: Navigator,
    val filterStore: LinkFilterStore,
    val media: MediaRepository,
    val links: LinksRepository,
    val linkCodes: LinkCodesRepository,
    val settingsStore: LinkSettingsStore,
)

class BalanceRepository(val service: BalanceService, val session: AuthSession)

class SupportStateHolder

class PaymentsRepository(val service: BalanceService, val session: AuthSession)

class PayoutsRepository(val service: BalanceService, val session: AuthSession)

class LimitsRepository(val service: BalanceService)
