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
import androidx.compose.runtime.produceState
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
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
    // The state keeps the chosen values by id; the rows name them as their pickers list them.
    val listings = remember(scope) { scope.get<AccountModel>() }
    val catalog by produceState<CatalogResult?>(null, listings) { value = runCatching { listings.loadFilterValues(false) }.getOrNull() }
    FilterSheetScreen(state, viewModel::handleAction, catalog, route.filterBottomSheetType)
}

@Composable
fun FilterSheetScreen(state: FilterBottomSheetDialogState, onAction: (FilterSheetAction) -> Unit, catalog: CatalogResult?, type: FilterBottomSheetTypeEnum) {
    val none = stringResource(R.string.not_selected)
    fun id(value: Long, name: String? = null) = if (value == -1L) none else name ?: value.toString()
    fun text(value: String) = value.ifEmpty { none }
    val period = state.reportPeriod
    // The period by its dates, as the report's chip shows it, and the yes/no rows by their words.
    val dates = stringResource(R.string.start_end_period_title, period.startText(), period.endText())
    val yes = stringResource(R.string.yes)
    val no = stringResource(R.string.no)
    val rows = listOf(
        R.string.period_title to dates to FilterSheetAction.Period,
        R.string.currency_title to id(state.currencyId, catalog?.currencies?.find { it.id == state.currencyId }?.name) to FilterSheetAction.Currency,
        R.string.filter_site to id(state.siteId, catalog?.sites?.find { it.siteId == state.siteId }?.site) to FilterSheetAction.Site,
        R.string.filter_company to id(state.campaignId, catalog?.campaigns?.find { it.id == state.campaignId }?.name) to FilterSheetAction.Company,
        R.string.filter_country to id(state.countryId, catalog?.categories?.find { it.id == state.countryId }?.value) to FilterSheetAction.Country,
        R.string.filter_media_type to id(state.mediaTypeId, catalog?.mediaTypes?.find { it.id == state.mediaTypeId }?.value) to FilterSheetAction.MediaType,
        R.string.sub_id to text(state.subId) to FilterSheetAction.SubId,
        R.string.player_id_title to (if (state.playerId == -1) none else state.playerId.toString()) to FilterSheetAction.PlayerId,
        R.string.registration_date_title to text(state.registrationDate) to FilterSheetAction.RegistrationDate,
        R.string.filter_only_new_players to (if (state.showOnlyNewPlayers) yes else no) to FilterSheetAction.OnlyNewPlayers,
        R.string.filter_without_deposit to (if (state.showOnlyPlayersWithoutDeposit) yes else no) to FilterSheetAction.WithoutDeposit,
    )
    // Each report's sheet has only the fields that report is filtered by.
    val fields = when (type) {
        FilterBottomSheetTypeEnum.SUMMARY_REPORT, FilterBottomSheetTypeEnum.FULL_REPORT -> setOf(FilterSheetAction.Currency, FilterSheetAction.Site, FilterSheetAction.Period)
        FilterBottomSheetTypeEnum.MARKETING_INSTRUMENT -> setOf(FilterSheetAction.Currency, FilterSheetAction.Site, FilterSheetAction.SubId, FilterSheetAction.Period, FilterSheetAction.MediaType)
        FilterBottomSheetTypeEnum.PAYMENT_HISTORY -> setOf(FilterSheetAction.Currency, FilterSheetAction.Period)
        FilterBottomSheetTypeEnum.SUB_PARTNERS_REPORT -> setOf(FilterSheetAction.Currency, FilterSheetAction.Period, FilterSheetAction.RegistrationDate)
        FilterBottomSheetTypeEnum.PLAYERS_REPORT -> setOf(FilterSheetAction.Currency, FilterSheetAction.Country, FilterSheetAction.Site, FilterSheetAction.Period, FilterSheetAction.PlayerId,
            FilterSheetAction.Company, FilterSheetAction.SubId, FilterSheetAction.OnlyNewPlayers, FilterSheetAction.WithoutDeposit)
    }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onAction(FilterSheetAction.Close) }) { Text(stringResource(R.string.period_sheet_close)) }
            TextButton(onClick = { onAction(FilterSheetAction.Reset) }) { Text(stringResource(R.string.filter_reset)) }
        }
        for ((labelValue, action) in rows.filter { it.second in fields }) {
            Row(modifier = Modifier.fillMaxWidth().clickable { onAction(action) }.padding(vertical = 12.dp)) {
                Text(stringResource(labelValue.first), modifier = Modifier.weight(1f))
                Text(labelValue.second)
            }
        }
        Button(onClick = { onAction(FilterSheetAction.Apply) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.apply)) }
    }
}
