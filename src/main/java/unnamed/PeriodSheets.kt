package unnamed

import android.os.Parcelable
import com.dordenex.core.models.ReportPeriod
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The two period sheets: the dashboard's (NavContentRenderer's DashboardPeriodBottomSheetRoute,
 * ActionReferenceAdapter kind 18) and the report defaults' (RouteScreenRenderer's
 * PeriodSettingsBottomSheetRoute, kind 27). Each lists its periods with the route's one checked;
 * a choice goes back under the route's key (ResultKey type 3 and 11), Done closes the sheet.
 */

/** A sheet's result sent under contract: the sheet closes and the caller observing it gets result. */
fun Navigator.navigate(contract: ResultKey, result: Any?) = back(NavigationResult(contract, result))

/** One period row: its period, its text and whether it is the one chosen. */
data class PeriodCell<P>(val period: P, val text: String, val selected: Boolean)

sealed interface DashboardPeriodAction
data class DashboardPeriodSelected(val period: DashBoardReportPeriod) : DashboardPeriodAction
data object DashboardPeriodDone : DashboardPeriodAction

/** The dashboard period sheet's result (ResultKey type 3). */
@Parcelize
data class DashboardPeriodResult(val period: DashBoardReportPeriod) : Parcelable

data class DashboardPeriodUiState(val periods: List<PeriodCell<DashBoardReportPeriod>>)

internal class DashboardPeriodViewModel(
    val screen: DashboardPeriodBottomSheetRoute,
    val navigator: Navigator,
    resources: ResourceProvider3,
) : BaseViewModel<DashboardPeriodState, DashboardPeriodUiState, Any>(
    null,
    { -> DashboardPeriodRouteProvider(screen, 1).invoke() as DashboardPeriodState },
    { state: DashboardPeriodState ->
        DashboardPeriodUiState(state.dashBoardPeriodList.filterNotNull().map {
            PeriodCell(it, resources.getString(dashboardPeriodTitle(it)), it == state.selectedDashboardPeriod)
        })
    },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    fun onAction(action: DashboardPeriodAction) {
        when (action) {
            is DashboardPeriodSelected -> navigator.navigate(ResultKey(screen.key, 3), DashboardPeriodResult(action.period))
            DashboardPeriodDone -> dismiss()
        }
    }

    fun dismiss() = navigator.back(null)
}

object DashboardPeriodModule {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> DashboardPeriodViewModel(params.get(), get(), get()) }
    }
}

/** What the period settings sheet sends to ReportPeriodViewModel (PeriodChoose is the choice). */
interface ReportPeriodAction
data object ReportPeriodDone : ReportPeriodAction

data class PeriodSettingsState(val periods: List<PeriodCell<ReportPeriod>>)

class ReportPeriodViewModel(
    val screen: PeriodSettingsBottomSheetRoute,
    val navigator: Navigator,
    resources: ResourceProvider3,
) : BaseViewModel<ReportPeriod, PeriodSettingsState, Any>(
    null,
    { -> screen.selectedPeriod },
    { selected: ReportPeriod ->
        PeriodSettingsState(FIXED_PERIODS.map { (period, title) -> PeriodCell(period, resources.getString(title), period == selected) })
    },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    fun onAction(action: ReportPeriodAction) {
        when (action) {
            is PeriodChoose -> navigator.navigate(ResultKey(screen.key, 11), ReportPeriodResult(action.period))
            ReportPeriodDone -> dismiss()
        }
    }

    fun dismiss() = navigator.back(null)

    companion object {
        @JvmField
        val STABILITY: Int = 0
    }
}

object PeriodSettingsDi {
    @JvmField
    val MODULE: Module = module {
        viewModel { params -> ReportPeriodViewModel(params.get(), get(), get()) }
    }
}
