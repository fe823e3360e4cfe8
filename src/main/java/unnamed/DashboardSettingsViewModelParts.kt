package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavKey
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import kotlin.reflect.KClass

/*
 * The names the first commit's DashboardSettingsViewModel.kt (the dashboard's report defaults,
 * calls where the build holds the thing under another name or form. The file imports
 * each declaration below under the called name; its other joins are import aliases there:
 * BaseViewModel = CountrySheetBaseViewModel (SiteCategoryAndCountrySheetParts: the state, the events named by the head
 * only, the effects; the screen reads the state itself), setSideEffect = deliver (SubPartnersReportViewModelParts),
 * stateStore = PeriodReducerParts's, StringRes = R.string. DashboardSettingsState is the built
 * SettingsDashboardState, ReportSettings its SettingsListingsModel2.
 */

/** The stored defaults as the state keeps them (the first commit's named form). */
fun dashboardSettingsReportSettings(currency: Currency, period: DashBoardReportPeriod) = SettingsListingsModel2(currency, period)

/** The state with other stored defaults. */
fun SettingsDashboardState.dashboardSettingsCopy(reportSettings: SettingsListingsModel2) = copy(settingsListingsModel = reportSettings)

/** The state with the progress shown or not (ResetSettingsLambda's reset). */
fun SettingsDashboardState.dashboardSettingsCopy(progress: Boolean) = copy(isLoading = progress)

/** The state shown now. */
val DashboardSettingsViewModel.dashboardSettingsCurState: SettingsDashboardState get() = state

val SettingsDashboardState.dashboardSettingsStateReportSettings: SettingsListingsModel2 get() = settingsListingsModel

val SettingsListingsModel2.dashboardSettingsCurrency: Currency get() = defaultCurrency

val SettingsListingsModel2.dashboardSettingsPeriod: DashBoardReportPeriod get() = defaultDashboard

/** One of ResetSettingsLambda's steps (mode 0 the load, 1 the reset), the view model first. */
fun dashboardSettingsResetSettingsLambda(viewModel: DashboardSettingsViewModel, mode: Int) = ResetSettingsLambda(mode, viewModel)

/** Opens route over the screen of class fromScreen (MarketingNavigation's navigateTo). */
fun Navigator.dashboardSettingsNavigateTo(route: NavKey, fromScreen: KClass<*>) = navigate(route, fromScreen)

/*
 * The names the first commit's DashboardViewModel.kt calls where the build holds the thing under
 * another name or form; imported there under the called names. Its two Koin-got helpers stand
 * there under each other's built names (import aliases in the file): the one whose
 * settings.storage.preferences keeps PUSH_TRACKING is ValueHolder4 (its push settings' repository,
 * that one's store, the store's preferences), the one that says whether push messages may be
 * shown (isEnabled) is NotificationChannelChecker (notifications on and no channel blocked).
 */

/** BaseViewModel as the dashboard's head names it: its state, ui state and effects; the screen's actions go to handleAction. */
abstract class DashboardSettingsBaseViewModel<State : Any, Ui, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: (SavedStateHandle?) -> State,
    reducer: (State) -> Ui,
    dispatchers: AppDispatchers,
) : BaseViewModel<State, Ui, Effect>(stateHandle, initialState, reducer, dispatchers) {
    /** What the dashboard screen sends. */
    abstract fun handleAction(action: DashboardAction)
}

val ValueHolder4.dashboardSettingsSettings: PushSettingsRepository get() = repository

val PushSettingsRepository.dashboardSettingsStorage: LoadViewModel get() = store

fun NotificationChannelChecker.dashboardSettingsIsEnabled(): Boolean = areNotificationsEnabledOnAllChannels()
