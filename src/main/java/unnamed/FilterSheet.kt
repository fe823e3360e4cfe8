package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/*
 * The reports' filter sheet (NavContentRenderer's FilterBottomSheetRoute): the report hands its
 * filter over in FilterStateHolder, each field opens its picker, Apply puts the edited filter back
 * there for the report, Reset goes back to the report type's default period.
 */

/** The sheet's state from the filter the report handed over (its values are also the defaults Reset returns to). */
fun filterSheetState(filter: ReportFilter?): FilterBottomSheetDialogState {
    val f = filter ?: ReportFilter(-1L, -1L, -1L, "", -1L, -1, -1L, false, false, "", PeriodDate(ReportPeriod.YESTERDAY))
    return FilterBottomSheetDialogState(filter, f.currencyId, "", f.siteId, "", "", f.mediaTypeId, f.subId, f.campaignId, "",
        f.playerId, f.countryId, "", f.onlyNewPlayers, f.onlyWithoutDeposit, f.registrationDate, f.period, f.period,
        f.currencyId, f.mediaTypeId, f.campaignId, f.countryId)
}

/**
 * The sheet's saved state when it is restored; else, when no report handed a filter over, the
 * report type's default period.
 */
fun FilterBottomSheetDialogState.restore(handle: SavedStateHandle, period: Enum<*>): FilterBottomSheetDialogState =
    handle.get<FilterBottomSheetDialogState>("FILTER_SAVED_STATE_KEY")
        ?: if (previousReportFilters == null) copy(reportPeriod = PeriodDate(period as ReportPeriod), defaultReportPeriod = PeriodDate(period)) else this

/** Back to the defaults: the report's currency, company, country and media type, nothing else filtered, the type's default period. */
fun FilterBottomSheetDialogState.reset(period: Enum<*>): FilterBottomSheetDialogState =
    filterSheetState(null).copy(
        previousReportFilters = previousReportFilters,
        currencyId = defaultCurrencyId, mediaTypeId = defaultMediaTypeId, campaignId = defaultCampaignId, countryId = defaultCountryId,
        reportPeriod = PeriodDate(period as ReportPeriod), defaultReportPeriod = PeriodDate(period),
        defaultCurrencyId = defaultCurrencyId, defaultMediaTypeId = defaultMediaTypeId,
        defaultCampaignId = defaultCampaignId, defaultCountryId = defaultCountryId,
    )

/** What the filter sheet sends to FilterBottomSheetViewModel.handleAction. */
sealed interface FilterSheetAction {
    data object Apply : FilterSheetAction
    data object Reset : FilterSheetAction
    data object Currency : FilterSheetAction
    data object Site : FilterSheetAction
    data object Company : FilterSheetAction
    data object Country : FilterSheetAction
    data object MediaType : FilterSheetAction
    data object OnlyNewPlayers : FilterSheetAction
    data object WithoutDeposit : FilterSheetAction
    data object Period : FilterSheetAction
    data object PlayerId : FilterSheetAction
    data object RegistrationDate : FilterSheetAction
    data object SubId : FilterSheetAction
    data object Dismiss : FilterSheetAction
    data object Close : FilterSheetAction
}

data class FilterSheetMessage(val text: String)

/** The edited filter goes back to the report. */
fun FilterStateHolder.save(filter: ReportFilter) = update(filter)

object FilterModule {
    @JvmField
    val MODULE: Module = module {
        factory { DispatcherProvider() }
        viewModel { params -> FilterBottomSheetViewModel(get(), get(), get(), get(), get(), get(), get(), params.get(), get()) }
    }
}

/**
 * The sheet inside the reports' scope: that scope is linked to linked (the main scope), then the
 * view model for route is resolved there.
 */
@Composable
fun filterSheet(route: FilterBottomSheetRoute, linked: Scope) {
    val scope = currentKoinScope()
    remember(scope) { scope.linkTo(linked) }
    val viewModel = koinViewModel<FilterBottomSheetViewModel>(scope = scope) { parametersOf(route) }
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        // The message of a failed load is shown, then taken.
        viewModel.sideEffectFlow().collect { Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show(); viewModel.handleSideEffect() }
    }
    FilterSheetScreen(state, viewModel::handleAction)
}

@Composable
fun FilterSheetScreen(state: FilterBottomSheetDialogState, onAction: (FilterSheetAction) -> Unit) {
    val none = stringResource(R.string.not_selected)
    fun id(value: Long) = if (value == -1L) none else value.toString()
    fun text(value: String) = value.ifEmpty { none }
    val period = state.reportPeriod
    val rows = listOf(
        R.string.period_title to (if (period is PeriodRange) "${period.startText()} - ${period.endText()}" else period.period.name) to FilterSheetAction.Period,
        R.string.currency_title to id(state.currencyId) to FilterSheetAction.Currency,
        R.string.filter_site to id(state.siteId) to FilterSheetAction.Site,
        R.string.filter_company to id(state.campaignId) to FilterSheetAction.Company,
        R.string.filter_country to id(state.countryId) to FilterSheetAction.Country,
        R.string.filter_media_type to id(state.mediaTypeId) to FilterSheetAction.MediaType,
        R.string.sub_id to text(state.subId) to FilterSheetAction.SubId,
        R.string.player_id_title to (if (state.playerId == -1) none else state.playerId.toString()) to FilterSheetAction.PlayerId,
        R.string.registration_date_title to text(state.registrationDate) to FilterSheetAction.RegistrationDate,
        R.string.filter_only_new_players to state.showOnlyNewPlayers.toString() to FilterSheetAction.OnlyNewPlayers,
        R.string.filter_without_deposit to state.showOnlyPlayersWithoutDeposit.toString() to FilterSheetAction.WithoutDeposit,
    )
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onAction(FilterSheetAction.Close) }) { Text(stringResource(R.string.period_sheet_close)) }
            TextButton(onClick = { onAction(FilterSheetAction.Reset) }) { Text(stringResource(R.string.filter_reset)) }
        }
        for ((labelValue, action) in rows) {
            Row(modifier = Modifier.fillMaxWidth().clickable { onAction(action) }.padding(vertical = 12.dp)) {
                Text(stringResource(labelValue.first), modifier = Modifier.weight(1f))
                Text(labelValue.second)
            }
        }
        Button(onClick = { onAction(FilterSheetAction.Apply) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.apply)) }
    }
}
