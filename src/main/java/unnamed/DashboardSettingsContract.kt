package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The dashboard's default currency and period (SettingsDashboardState's model). */
data class SettingsListingsModel2(
    val defaultCurrency: Currency,
    val defaultDashboard: DashBoardReportPeriod,
)

/** What the dashboard settings screen sends to DashboardSettingsViewModel.onEvent. */
sealed interface DashboardEvent {
    data class OpenSetting(val type: SettingsDashboardType) : DashboardEvent

    data object Reset : DashboardEvent

    data object LoadSettings : DashboardEvent

    data object Close : DashboardEvent
}

/** The dashboard settings screen's one-off effects. */
sealed interface DashboardSideEffect {
    data class ShowError(val message: String) : DashboardSideEffect
}

/** The state the dashboard settings open with (RouteProvider case 7): nothing chosen, loading. */
fun dashboardSettingsInitialState(kind: Int): () -> SettingsDashboardState = { RouteProvider(kind).invoke() as SettingsDashboardState }

/** The screen shows the state as it is. */
@Suppress("UNUSED_PARAMETER")
fun dashboardSettingsMapper(resources: ResourceProvider3, kind: Int): (SettingsDashboardState) -> SettingsDashboardState = { it }

/** The stored defaults as DashboardSettingsViewModel reads them. */
suspend fun LoadDashboardDefaults.loadSettings(): DashboardSelection = invoke()

internal fun SecurePreferences.remove(key: String) = remove2(key)

/**
 * Runs one of ResetSettingsLambda's steps in the view model's scope: progress on (onProgress
 * true) while it runs, off at the end; a failure goes to onError.
 */
fun CoroutineScope.launchDashboardSettings(
    errorBlock: (Throwable) -> Unit,
    successBlock: (Boolean) -> Unit,
    finalBlock: ResetSettingsLambda,
): Job = launchCatching(errorBlock, kotlinx.coroutines.Dispatchers.IO) {
    successBlock(true)
    finalBlock(this)
    successBlock(false)
}

/** A failed load or reset: progress off and the error message shown. */
@Suppress("UNUSED_PARAMETER")
fun dashboardSettingsErrorHandler(viewModel: DashboardSettingsViewModel, kind: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.stateHolder.state.update { it.copy(isLoading = false) }
    viewModel.postSideEffect(DashboardSideEffect.ShowError(viewModel.resources.getString(R.string.common_error_text)))
}

/** The load's progress into the state. */
@Suppress("UNUSED_PARAMETER")
fun dashboardSettingsProgress(viewModel: DashboardSettingsViewModel, kind: Int): (Boolean) -> Unit = { loading ->
    viewModel.stateHolder.state.update { it.copy(isLoading = loading) }
}

/** The reset dialog's answer: yes clears both stored defaults and loads them again. */
fun dashboardResetHandler(viewModel: DashboardSettingsViewModel): suspend (Any) -> Unit = { answer ->
    if (answer == ScreenNavKey.ActionDialog.Result.POSITIVE) {
        viewModel.viewModelScope.launchDashboardSettings(
            dashboardSettingsErrorHandler(viewModel, 2),
            dashboardSettingsProgress(viewModel, 1),
            ResetSettingsLambda(1, viewModel),
        )
    }
}

/**
 * A sheet's result: kind 0 the currency (stored as SP_DASHBOARD_DEFAULT_MERCHANT), kind 1 the
 * period (SP_DEFAULT_DASHBOARD_PERIOD); both then shown.
 */
fun dashboardSheetResultHandler(viewModel: DashboardSettingsViewModel, kind: Int): suspend (Any) -> Unit = { value ->
    when (kind) {
        0 -> {
            val chosen = value as EmptyString
            viewModel.preferences.putLong2("SP_DASHBOARD_DEFAULT_MERCHANT", chosen.id)
            viewModel.stateHolder.state.update { it.copy(settingsListingsModel = it.settingsListingsModel.copy(defaultCurrency = Currency(chosen.id, chosen.name))) }
        }

        else -> {
            val period = (value as DashboardPeriodResult).period
            viewModel.preferences.putString2("SP_DEFAULT_DASHBOARD_PERIOD", period.name)
            viewModel.stateHolder.state.update { it.copy(settingsListingsModel = it.settingsListingsModel.copy(defaultDashboard = period)) }
        }
    }
}

/** A failed sheet result or dialog answer is only logged. */
val ResetDialogErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val CurrencyResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }
val PeriodResultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }

/** The results sent under contract (a sheet's choice, the dialog's answer). */
fun Navigator.settingsResults(contract: KeyMatcher): kotlinx.coroutines.flow.Flow<Any> = observe(contract)
