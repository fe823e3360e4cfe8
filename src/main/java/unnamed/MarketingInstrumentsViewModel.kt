package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.MarketingInstrumentsRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.MarketingInstrumentsReportTotalItemModel as ReportItem

internal class MarketingInstrumentsViewModel(
	private val navigator: Navigator,
	val savedState: SavedStateHandle,
	val resources: ResourceProvider3,
	val dateRangeProvider: ReportPoller,
	private val reportUseCase: SettingsModel,
	val settingsRepository: DefaultSettingsLoader,
	permissionsObserver: PermissionsObserver,
	private val filterStore: FilterStateHolder,
	val fileSaver: FileSaver,
	val userInfoUseCase: UserInfoUseCase,
) : BaseViewModel<MarketingInstrumentsState, MarketingInstrumentsState, MarketingInstrumentsSideEffect>(
	savedState,
	{ MarketingInstrumentsState() },
	AppDispatchers(Dispatchers.Default, Dispatchers.IO),
	// As the screen maps its state, a filter other than the default is kept under the key the
	// first load restores it from.
	{ state -> state.also { if (it.filterValues != MarketingInstrumentsState().filterValues) savedState["MARKETING_INSTRUMENTS_REPORT_FILTER_STATE_KEY"] = it.filterValues } },
) {

	/**
	 * Holds the current report load. Refresh and reloadReports cancel it before starting another,
	 * so an older load cannot overwrite newer state.
	 */
	var loadJob: Job? = null
	// Set once this report has opened the filter sheet, whose applied filter it then takes.
	@Volatile
	private var filterSheetOpen = false

	/**
	 * Each bottom sheet's results are matched by its tag. The tag strings here must equal the ones
	 * passed when navigating in onAction.
	 */
	init {
		launchFlow(
			this,
			permissionsObserver.observe()
				.onEach(ViewModelActionLambda(this, null, 5)),
			Dispatchers.IO
		)

		// Observe media type bottom sheet results
		launchFlow(
			this,
			navigator.observe(MediaTypeResultKey("MARKETING_INSTRUMENTS_MEDIA_TYPE_BOTTOM_SHEET"))
				.onEach(ViewModelActionLambda(this, null, 1)),
			Dispatchers.IO
		)

		// Observe sub id bottom sheet results
		launchFlow(
			this,
			navigator.observe(ResultKey("MARKETING_INSTRUMENTS_SUB_ID_BOTTOM_SHEET", 13))
				.onEach(ViewModelActionLambda(this, null, 4)),
			Dispatchers.IO
		)

		// Observe period bottom sheet results
		launchFlow(
			this,
			navigator.observe(ResultKey("MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET", 10))
				.onEach(ViewModelActionLambda(this, null, 2)),
			Dispatchers.IO
		)

		// Observe currency bottom sheet results
		launchFlow(
			this,
			navigator.observe(ResultKey("MARKETING_INSTRUMENTS_CURRENCY_BOTTOM_SHEET", 2))
				.onEach(ViewModelActionLambda(this, null, 0)),
			Dispatchers.IO
		)

		// Observe site bottom sheet results
		launchFlow(
			this,
			navigator.observe(SiteResultKey("MARKETING_INSTRUMENTS_SITE_BOTTOM_SHEET"))
				.onEach(ViewModelActionLambda(this, null, 3)),
			Dispatchers.IO
		)

		// The filter applied in the sheet this report opened: its currency, site, media type, sub id
		// and period (names kept while the id is unchanged, else looked up in the listings);
		// runStage5 then reloads.
		launchFlow(
			this,
			filterStore.filter.filterNotNull()
				.onEach { applied ->
					val current = currentState().filterValues
					val filter = current.copy(
						currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, settingsRepository.currencyName(applied.currencyId)),
						site = current.site.takeIf { it.id == applied.siteId } ?: EmptyString(applied.siteId, settingsRepository.siteName(applied.siteId)),
						mediaType = current.mediaType.takeIf { it.id == applied.mediaTypeId } ?: EmptyString(applied.mediaTypeId, settingsRepository.mediaTypeName(applied.mediaTypeId)),
						subId = applied.subId,
						period = applied.period,
					)
					if (filterSheetOpen && filter != current) {
						updateState { it.copy(filterValues = filter) }
						ViewModelActionLambda(this, null, 5).runStage5(applied)
					}
				},
			Dispatchers.IO
		)

		// Observe permission dialog results
		launchFlow(
			this,
			navigator.observe(StringNavKey("REQUEST_PERMISSION_DIALOG_ACTION"))
				.onEach(PermissionActionLambda(this, null)),
			Dispatchers.IO
		)

		// This first load is not stored in loadJob, so reloadReports and Refresh do not cancel it.
		launchWithDispatcher(
			coroutineContext = Dispatchers.IO,
			blockAsync = ReportJobLambda(this, 3),
			blockError = ReportExportLambda(this, null, 0),
		)
	}

	// Refresh (main) and the pickers' results and the first load (IO, reloadReports) replace
	// loadJob one at a time, so no load escapes the cancelling and lands after a newer one.
	@Synchronized
	fun onAction(action: MarketingInstrumentsAction) {
		when (action) {
			is MarketingInstrumentsAction.WrappedIndexAction -> {
				emit(SelectedItemEvent(action.index, 1))
			}

			is MarketingInstrumentsAction.ItemAction -> {
				when (val subItemAction = action.action) {
					is PeriodAction2 -> {
						val period = currentState().filterValues.period
						// Only a PeriodDate or a PeriodRange can be edited. Any other period kind
						// fails and returns without navigating.
						val periodRoutes = when (period) {
							is PeriodDate -> {
								PeriodBottomSheetRoute.Default(
									key = "MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET",
									period = period.period
								)
							}

							is PeriodRange -> {
								PeriodBottomSheetRoute.UserInput(
									key = "MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET",
									startDate = period.from,
									endDate = period.to
								)
							}

							else -> {
								Unreachable.fail()
								return
							}
						}
						navigator.navigate(periodRoutes, MarketingInstrumentsRoute::class)
					}

					is AccountAction -> {
						val currencyId = currentState().filterValues.currency.id
						navigator.navigate(
							CurrencyBottomSheetRoute(
								key = "MARKETING_INSTRUMENTS_CURRENCY_BOTTOM_SHEET",
								selectedCurrencyId = currencyId,
								isTitleVisible = false
							),
							MarketingInstrumentsRoute::class
						)
					}

					is IdAction -> {
						// Media types allow several choices. Currency and site open their sheets
						// with multiSelection set to false.
						val mediaTypes = currentState().filterValues.mediaType.id
						navigator.navigate(
							MediaTypeBottomSheetRoute(
								key = "MARKETING_INSTRUMENTS_MEDIA_TYPE_BOTTOM_SHEET",
								selectedMediaTypeId = mediaTypes,
								withNotSelected = true,
							),
							MarketingInstrumentsRoute::class
						)
					}

					is TextAction -> {
						navigator.navigate(
							SingleInputBottomSheetRoute(
								key = "MARKETING_INSTRUMENTS_SUB_ID_BOTTOM_SHEET",
								label = resources.getString(R.string.sub_id),
								title = resources.getString(R.string.sub_id),
								isOnlyDigital = false
							),
							MarketingInstrumentsRoute::class
						)
					}

					is CounterAction -> {
						val siteValues = currentState().filterValues.site.id
						navigator.navigate(
							SiteBottomSheetRoute(
								key = "MARKETING_INSTRUMENTS_SITE_BOTTOM_SHEET",
								selectedSiteId = siteValues,
								withNotSelected = false
							),
							MarketingInstrumentsRoute::class
						)
					}

					else -> Unreachable.fail()
				}
			}

			is MarketingInstrumentsAction.OnChipClearClicked2 -> {
				// Site and media type chips are cleared through events. The sub id is cleared in
				// state directly. An unknown chip type returns before any reload.
				when (action.type) {
					is CounterAction -> {
						emit(ChipClearEvent(17))
					}

					is TextAction -> {
						stateHolder.update {
							copy(
								filterValues = filterValues.copy(
									subId = ""
								)
							)
						}
					}

					is IdAction -> {
						emit(ChipClearEvent(18))
					}

					else -> {
						Logger.throwIllegalState()
						return
					}
				}
				// Every handled chip clear ends in a reload so the list matches the reduced
				// filter.
				reloadReports()
			}

			MarketingInstrumentsAction.RefreshAction -> {
				// Cancel a running load first so that only the latest request writes its result.
				if (loadJob?.isActive == true) {
					loadJob?.cancel()
				}
				loadJob = launchWithDispatcher(
					coroutineContext = Dispatchers.IO,
					blockAsync = ReportJobLambda(this, 2),
					blockError = LoadingToggleLambda(this, null, 1)
				)
			}

			MarketingInstrumentsAction.ShareDone -> handleSideEffect()

			MarketingInstrumentsAction.FilterAction -> {
				val registrationsFilterValues = currentState().filterValues
				// Starts from fresh FilterValues and copies only the five fields this screen
				// filters on. Every other field keeps the fresh value.
				val newFilterValues = ReportFilter(
					-1L, -1L, -1L, "", -1L, -1, -1L, false, false, "", PeriodDate(ReportPeriod.YESTERDAY)
				).copy(
					mediaTypeId = registrationsFilterValues.mediaType.id,
					currencyId = registrationsFilterValues.currency.id,
					period = registrationsFilterValues.period,
					siteId = registrationsFilterValues.site.id,
					subId = registrationsFilterValues.subId
				)

				// The values are stored before navigating so the filter sheet opens with the
				// current selection.
				filterStore.update(newFilterValues)
				filterSheetOpen = true
				navigator.navigate(
					FilterBottomSheetRoute(FilterBottomSheetTypeEnum.MARKETING_INSTRUMENT),
					MarketingInstrumentsRoute::class
				)
			}

			MarketingInstrumentsAction.SwitchAction -> {
				stateHolder.update {
					copy(reportStatsInput = reportStatsInput.copy(isExpanded = !reportStatsInput.isExpanded))
				}
			}

			MarketingInstrumentsAction.ClearAction -> navigator.dismiss(null)

			is MarketingInstrumentsAction.PermissionAction -> {
				// A denied permission only posts a side effect. Export starts only when it is
				// granted.
				if (action.isGranted.not()) {
					postSideEffect(MarketingInstrumentsSideEffect.ShareRequestState)
				} else {
					launchWithDispatcher(
						coroutineContext = Dispatchers.IO,
						blockAsync = ReportJobLambda(this, 5),
						blockError = ReportExportLambda(this, null, 1),
					)
				}
			}

			is MarketingInstrumentsAction.PermissionDialogAction -> {
				if (action.isGranted) {
					launchWithDispatcher(
						coroutineContext = Dispatchers.IO,
						blockAsync = ReportJobLambda(this, 5),
						blockError = ReportExportLambda(this, null, 1),
					)
				} else {
					// A declined dialog shows an explanation dialog. Its answer returns through
					// the REQUEST_PERMISSION_DIALOG_ACTION observer set up in init.
					val route = ScreenNavKey.ActionDialog(
						key = "REQUEST_PERMISSION_DIALOG_ACTION",
						title = resources.getString(R.string.marketing_promo_materials_permission_title),
						message = resources.getString(R.string.save_report_permission_description),
						positiveText = resources.getString(R.string.ok),
						negativeText = resources.getString(R.string.cancel),
					)
					navigator.navigate(route, MarketingInstrumentsRoute::class)
				}
			}

			else -> Unreachable.fail()
		}
	}

	@Synchronized
	fun reloadReports() {
		if (loadJob?.isActive == true) {
			loadJob?.cancel()
		}
		loadJob = launchWithDispatcher(
			coroutineContext = Dispatchers.IO,
			blockAsync = ReportJobLambda(this, 4),
			blockError = LoadingToggleLambda(this, null, 0)
		)
	}

	suspend fun applyReportResult(result: FetchResult) {
		val (status, marketingInstruments) = result

		// A status other than SUCCESS, or an empty list, clears the report and shows the generic
		// error. loadReport is not called in that case.
		if (status != ReportGenerationStatus.SUCCESS || marketingInstruments.isNotEmpty().not()) {
			stateHolder.update {
				copy(
					reportStatsInput = ReportStatsInput(null, false),
					visibleReportItems = emptyList(),
					shareReportPermissions = emptySet()
				)
			}
			val errorText = resources.getString(R.string.common_error_text)
			postSideEffect(MarketingInstrumentsSideEffect.ShareTextState(errorText))
			return
		}

		val useCaseResult = reportUseCase.repository.loadReport(
			reportUseCase.currencyProvider.getAuthorizationHeader(),
			marketingInstruments
		)

		// Ids are list positions, so three items get ids 0, 1 and 2. They are unique only within
		// one result.
		val reportItems = useCaseResult.marketingInstrumentsReportItemModelList
			.mapIndexed { index, item ->
				ReportItem(
					mediaId = item.mediaId,
					subId = item.subId,
					siteId = item.siteId,
					siteName = item.siteName,
					mediaName = item.mediaName,
					mediaType = item.mediaType,
					views = item.views,
					clicks = item.clicks,
					directLinks = item.directLinks,
					viewsClicks = item.viewsClicks,
					registrations = item.registrations,
					registrationsWithDeposits = item.registrationsWithDeposits,
					accountsWithDeposits = item.accountsWithDeposits,
					depositsAmount = item.depositsAmount,
					averageProfitPerPlayer = item.averageProfitPerPlayer,
					bonusAmount = item.bonusAmount,
					profit = item.profit,
					registrationsClicksRatio = item.registrationsClicksRatio,
					cpa = item.cpa,
					commission = item.commission,
					commissionTotal = item.commissionTotal,
					registrationsWithDepositsRatio = item.registrationsWithDepositsRatio,
					newUsers = item.newUsers,
					uniqueTask = item.uniqueTask
				)
			}

		// Share permissions are reset on success as well as on failure.
		stateHolder.update {
			val updatedReportStatsInput = reportStatsInput.copy(
				futureTypesReportStatsModel = useCaseResult.total
			)
			copy(
				reportStatsInput = updatedReportStatsInput,
				visibleReportItems = reportItems,
				shareReportPermissions = emptySet()
			)
		}
	}

	fun showReportInProgressError() {
		val errorMessage = resources.getString(R.string.error_report_in_progress_snack_text)
		postSideEffect(MarketingInstrumentsSideEffect.ShareTextState(errorMessage))
	}

	companion object {
		@JvmField
		val INITIAL_VALUE = 0
	}
}
