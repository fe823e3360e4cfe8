package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/*
 * The reports' filter sheet (NavContentRenderer's FilterBottomSheetRoute), drawn by the first
 * commit's FilterScreen: the report hands its filter over in FilterStateHolder, each field opens
 * its picker, Apply puts the edited filter back there for the report, Reset goes back to the
 * report type's default period.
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
        // The first commit's module body of the sheet's view model (a factory of it, the route its parameter).
        MultiCaseFunction(0).invoke(this)
    }
}

/**
 * The sheet inside the reports' scope (FilterSheetContent): that scope is linked to linked (the
 * main scope), the view model for route is resolved there, and the first commit's FilterScreen
 * draws its ui state, each tap handed to handleAction.
 */
@Composable
fun filterSheet(route: FilterBottomSheetRoute, linked: Scope) {
    val scope = currentKoinScope()
    remember(scope) { scope.linkTo(linked) }
    val viewModel = koinViewModel<FilterBottomSheetViewModel>(scope = scope) { parametersOf(route) }
    val state = viewModel.collectUiState(currentComposer)
    val onAction = remember(viewModel) {
        object : kotlin.jvm.functions.Function1<Any?, Any?> {
            override fun invoke(action: Any?): Any? = viewModel.handleAction(action as FilterSheetAction)
        }
    }
    FilterScreenHelpers.FilterScreen(viewModel, state, route, onAction, currentComposer, 0)
}

/** The names the listings give the chosen ids (the reports hand over ids only). */
fun FilterBottomSheetDialogState.named(catalog: CatalogResult): FilterBottomSheetDialogState = copy(
    currency = catalog.currencies.find { it.id == currencyId }?.name.orEmpty(),
    site = catalog.sites.find { it.siteId == siteId }?.site.orEmpty(),
    campaign = catalog.campaigns.find { it.id == campaignId }?.name.orEmpty(),
    country = catalog.categories.find { it.id == countryId }?.value.orEmpty(),
    mediaType = catalog.mediaTypes.find { it.id == mediaTypeId }?.value.orEmpty(),
)
