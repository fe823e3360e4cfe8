package unnamed

import androidx.compose.runtime.Composer

// MultiActionFunction2's app cases, joined to the built screens and states. Its screen
// cases are the screens' restart lambdas: each draws its screen again with the first commit's
// changed flags, as the route renderers call the screen with the view model (flags 8, so 9 here).
// The kinds follow RouteScreenRenderer2's order of those screens (security 0, authenticator 2,
// dashboard settings 3, marketing settings 4, settings menu 6, notifications 7, reports settings
// 8, starter 12, summary report 15, support 16, test section 17).
// The first commit's restarts of the security, dashboard settings and support screens
// (SecurityRestart(viewModel, changed, 0), ScreenRestart(viewModel, changed, 3 or 16)) are this
// class under other names, its three-argument constructor: they hand on to it.

/** Kind 0: the security screen (RouteScreenRenderer2 case 0). */
fun SetProfileInfo(viewModel: QuickPasswordViewModel, composer: Composer, changed: Int) =
    ComposeScreenHelpers.SecurityScreen(viewModel, composer, changed)

/** Kind 3: the dashboard settings screen (case 3). */
fun StepSettings(viewModel: DashboardSettingsViewModel, composer: Composer, changed: Int) =
    ComposeUiHelpers.dashboardSettingsScreen(viewModel, composer, changed)

/** Kind 4: the marketing defaults screen (case 4). */
fun MarketingSettingsScreen(viewModel: MarketingSettingsViewModel, composer: Composer, changed: Int) =
    composer.drawWith { marketingSettingsScreen(viewModel) }

/** Kind 6: the settings menu (case 5). */
fun SettingsResetScreen(viewModel: SettingsResetViewModel, composer: Composer, changed: Int) =
    composer.drawWith { settingsMenuScreen(viewModel) }

/** Kind 7: the notification settings (case 6). */
internal fun NotificationsSettingsScreen(viewModel: NotificationsSettingsViewModel, composer: Composer, changed: Int) =
    composer.drawWith { notificationsSettingsScreen(viewModel) }

/** Kind 8: the report defaults (case 7). */
internal fun PrepareViewAndSend(viewModel: ReportsSettingsViewModel, composer: Composer, changed: Int) =
    composer.drawWith { reportsSettingsScreen(viewModel) }

/** Kind 12: the starter screen (case 12). */
fun CollectionUtils.starterScreen(viewModel: StarterViewModel, composer: Composer, changed: Int) =
    composer.drawWith { unnamed.starterScreen(viewModel) }

/** Kind 16: the support screen (case 15, BalanceViewModel). */
fun BalanceScreen(viewModel: BalanceViewModel, composer: Composer, changed: Int) =
    ComposeUiHelpers.supportScreen(viewModel, composer, changed)

/** Kind 17: the test section (case 17). */
fun YesFullScreen(viewModel: SettingsTestSectionViewModel, composer: Composer, changed: Int) =
    composer.drawWith { settingsTestSectionScreen(viewModel) }

/**
 * Kind 22: (a guess: the themes screen, case 18, the next screen with a view model in the
 * renderer's order; MultiActionFunction2 imports ThemesViewModel as ReportsSettingsSection).
 */
fun OneTimePasswordPage(viewModel: ThemesViewModel, composer: Composer, changed: Int) =
    composer.drawWith { themesScreen(viewModel) }

/**
 * Kinds 2 and 15: the authenticator screen (case 2) and the summary report (case 14; the first
 * commit's ErrorReportDialogViewModel, as SuspendTaskLambda2 imports SummaryReportViewModel).
 */
object SettingsSetCoordinator {
    fun authenticatorScreen(viewModel: AuthenticatorViewModel, composer: Composer, changed: Int) =
        composer.drawWith { unnamed.authenticatorScreen(viewModel) }

    internal fun errorReportDialog(viewModel: SummaryReportViewModel, composer: Composer, changed: Int) =
        composer.drawWith { summaryReportScreen(viewModel) }
}

/**
 * Kind 13: (a guess: the sub-partners report, case 13, between the starter and the summary report
 * in the renderer's order; its view model holds the report's menu state). MultiActionFunction2
 * imports this as MenuItemHolder and SubPartnersReportViewModel as MenuViewModel.
 */
object SubPartnersScreens {
    internal fun menuScreen(viewModel: SubPartnersReportViewModel, composer: Composer, changed: Int) =
        composer.drawWith { subPartnersReportScreen(viewModel) }
}

// Kind 5: the marketing defaults' site category chosen on its sheet (a guess: the seventh field of
// the first commit's copy is the site category, in ReportsFilters' order), into the state.
typealias ServiceItem = NameEntry

val ReportsSettingsState.data: ReportsSettingsData get() = settings

fun ReportsSettingsState.Companion.copyOf(state: ReportsSettingsState, settings: ReportsSettingsData?, isLoading: Boolean, mask: Int) =
    copyWith(state, settings, isLoading, mask)

fun ReportsSettingsData.Companion.copyOf(
    state: ReportsSettingsData, company: ExtendedEntry?, site: SiteListingModel?, promoCompany: ExtendedEntry?, currency: Currency?,
    siteLanguage: LanguageListingModel?, promoLanguage: LanguageListingModel?, siteCategory: NameEntry?, mask: Int,
) = ReportsFilters.copyWith(state, company, site, promoCompany, currency, siteLanguage, promoLanguage, siteCategory, mask)

// Kind 14: the sub-partners report's registration date picked on the calendar (as
// SubPartnersReportViewModel's calendar result), as dd.MM.yyyy into the filter.
// FilterUpdateLambda's StateUpdate(event, 14) (ReportViewModelLambdaParts.kt, which also takes a cleared date) is
// this kind under another name; nothing constructs FilterUpdateLambda, and the view model's own
// calendar observer (the first commit's) does the same.
typealias FilterTimeSource = CalendarDateResult
typealias FixedFilterTime = SelectedDateResult

val SelectedDateResult.millis: Long get() = timeInMillis

/**
 * The state's copy in the compiled copy$default form (a set bit of mask keeps that field): 1
 * isLoading, 2 the refreshing flag (the built state shows a refresh as loading), 4 the filter; the
 * first commit's fields 4 to 8 are kept (a guess: no built caller replaces them).
 */
fun SubPartnersReportUiState.Companion.copyOf(
    state: SubPartnersReportUiState, isLoading: Boolean, isRefreshing: Boolean, filter: SubPartnersReportFilterState?,
    field4: Any?, field5: Boolean, field6: Any?, field7: Any?, field8: Any?, mask: Int,
): SubPartnersReportUiState = state.copy(
    isLoading = if (mask and 1 != 0) state.isLoading else isLoading || (mask and 2 == 0 && isRefreshing),
    filter = if (mask and 4 != 0) state.filter else filter!!,
)

/** SubPartnersReportFilterState's copy (MultiActionFunction2 imports this under that name). */
object SubPartnersFilterCopies {
    fun copyOf(
        state: SubPartnersReportFilterState, period: FilterOption?, currency: EmptyString?, registrationDate: String?, mask: Int,
    ) = SubPartnersReportFilterState(
        if (mask and 1 != 0) state.period else period!!,
        if (mask and 2 != 0) state.currency else currency!!,
        if (mask and 4 != 0) state.registrationDate else registrationDate!!,
    )
}

// Kinds 9 and 21: content that draws itself (a guess: nothing in the tree names their owners;
// MultiActionFunction2 imports DrawnContentHolder as ContentHolder and DrawnContent as MutableState2).
interface DrawnContent {
    fun render(composer: Composer, changed: Int)
}

class DrawnContentHolder(@JvmField val content: DrawnContent)
