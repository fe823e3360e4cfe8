/*
 * Runs the marketing instruments report screen. It turns user actions into picker bottom sheets,
 * filter changes and report loads, and it folds fetched results into screen state. The init block
 * subscribes on IO to permission changes, to each picker's result key, to the shared filterStore
 * and to the permission dialog, then starts a first report job. Reloads go through loadJob;
 * onAction and reloadReports share the object lock, and each cancels the running job before
 * storing the new one. applyReportResult either clears the rows and posts an error text, or maps
 * the fetched rows and the total into state.
 */
package unnamed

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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.FileSaver as AnalyticsTracker2
import unnamed.MarketingInstrumentsBaseViewModel as BaseViewModel
import unnamed.MarketingInstrumentsReportTotalItemModel as ReportItem
import unnamed.ReportFilter as FilterValues
import unnamed.marketingCopy as copy
import unnamed.R.string as StringRes
import unnamed.UserInfoUseCase as AnalyticsTracker3
import unnamed.marketingInitialState as StateFactory
import unnamed.sheetResultKey as BottomSheetNavKey
import unnamed.instrumentsActionDialog as ActionDialog
import unnamed.instrumentsCurrencyRoute as CurrencyBottomSheetRoute
import unnamed.instrumentsPeriodDefault as Default
import unnamed.instrumentsPeriodUserInput as UserInput

internal class MarketingInstrumentsViewModel(
	private val navigator: Navigator,
	private val savedState: ParameterStore,
	val resources: ResourceProvider3,
	private val analytics: DispatcherProvider,
	private val reportRepository: AccountModel,
	private val dateRangeProvider: ReportPoller,
	private val reportUseCase: SettingsModel,
	private val settingsRepository: DefaultSettingsLoader,
	permissionsObserver: PermissionsObserver,
	private val filterStore: FilterStateHolder,
	private val permissionChecker: AnalyticsTracker3,
	private val marketingStore: AnalyticsTracker2
) : BaseViewModel<MarketingInstrumentsState, MarketingInstrumentsAction, MarketingInstrumentsEvent, MarketingInstrumentsSideEffect>(
	savedState,
	StateFactory(4),
	coroutineContexts(Dispatchers.Default, Dispatchers.IO),
	ReportFilterMapper(savedState, resources, 1),
) {

	/**
	 * Holds the running reload started by RefreshAction or reloadReports, so the next reload can
	 * cancel it. The first load launched in init is not stored here.
	 */
	private var loadJob: Job? = null
	// Set once this report has opened the filter sheet, whose applied filter it then takes.
	@Volatile
	private var filterSheetOpen = false

	/**
	 * The tag strings observed below are the same ones onAction passes to the matching routes.
	 * Each source has its own ViewModelActionLambda number.
	 */
	init {
		BaseViewModel.launchFlow(
			this,
			permissionsObserver.observe()
				.onEach(ViewModelActionLambda(this, null, 5)),
			Dispatchers.IO
		)

		// Observe media type bottom sheet results
		BaseViewModel.launchFlow(
			this,
			navigator.observe(BottomSheetNavKey("MARKETING_INSTRUMENTS_MEDIA_TYPE_BOTTOM_SHEET", 8))
				.onEach(ViewModelActionLambda(this, null, 1)),
			Dispatchers.IO
		)

		// Observe sub id bottom sheet results
		BaseViewModel.launchFlow(
			this,
			navigator.observe(BottomSheetNavKey("MARKETING_INSTRUMENTS_SUB_ID_BOTTOM_SHEET", 13))
				.onEach(ViewModelActionLambda(this, null, 4)),
			Dispatchers.IO
		)

		// Observe period bottom sheet results
		BaseViewModel.launchFlow(
			this,
			navigator.observe(BottomSheetNavKey("MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET", 10))
				.onEach(ViewModelActionLambda(this, null, 2)),
			Dispatchers.IO
		)

		// Observe currency bottom sheet results
		BaseViewModel.launchFlow(
			this,
			navigator.observe(BottomSheetNavKey("MARKETING_INSTRUMENTS_CURRENCY_BOTTOM_SHEET", 2))
				.onEach(ViewModelActionLambda(this, null, 0)),
			Dispatchers.IO
		)

		// Observe site bottom sheet results
		BaseViewModel.launchFlow(
			this,
			navigator.observe(BottomSheetNavKey("MARKETING_INSTRUMENTS_SITE_BOTTOM_SHEET", 14))
				.onEach(ViewModelActionLambda(this, null, 3)),
			Dispatchers.IO
		)

		// The filter applied in the sheet this report opened: its currency, site, media type, sub id
		// and period (names kept while the id is unchanged, else looked up in the listings);
		// runStage5 then reloads.
		BaseViewModel.launchFlow(
			this,
			filterStore.filter.filterNotNull()
				.onEach { applied ->
					val current = currentState().filterValues
					// Example: if the current currency id is 3 and the applied id is 3, the
					// current entry stays. If the applied id is 5, the entry becomes
					// EmptyString(5, currencyName(5)). Sub id and period are always taken from the
					// applied value.
					val filter = current.copy(
						currency = current.currency.takeIf { it.id == applied.currencyId } ?: EmptyString(applied.currencyId, settingsRepository.currencyName(applied.currencyId)),
						site = current.site.takeIf { it.id == applied.siteId } ?: EmptyString(applied.siteId, settingsRepository.siteName(applied.siteId)),
						mediaType = current.mediaType.takeIf { it.id == applied.mediaTypeId } ?: EmptyString(applied.mediaTypeId, settingsRepository.mediaTypeName(applied.mediaTypeId)),
						subId = applied.subId,
						period = applied.period,
					)
					// The filter is compared by equals. A value equal to the current state changes
					// nothing and starts no reload.
					if (filterSheetOpen && filter != current) {
						updateState { it.copy(filterValues = filter) }
						ViewModelActionLambda(this, null, 5).runStage5(applied)
					}
				},
			Dispatchers.IO
		)

		// Observe permission dialog results
		BaseViewModel.launchFlow(
			this,
			navigator.observe(StringNavKey("REQUEST_PERMISSION_DIALOG_ACTION"))
				.onEach(PermissionActionLambda(this, null)),
			Dispatchers.IO
		)

		// The first report load runs on IO, with ReportExportLambda kind 0 on error. The returned
		// Job is discarded, so a later refresh does not cancel it.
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
		// Any action type not listed here ends in Unreachable.fail.
		when (action) {
			is MarketingInstrumentsAction.WrappedIndexAction -> {
				emit(SelectedItemEvent(action.index, 1))
			}

			is MarketingInstrumentsAction.ItemAction -> {
				// The inner action chooses which picker sheet opens. Each route is pushed with
				// MarketingInstrumentsRoute as its origin.
				when (val subItemAction = action.action) {
					is PeriodAction2 -> {
						val period = currentState().filterValues.period
						// The period's type chooses the sheet. A PeriodDate opens the Default
						// sheet with its date as the request key, and a PeriodRange opens
						// UserInput with its start and end dates.
						val periodRoutes = when (period) {
							is PeriodDate -> {
								PeriodBottomSheetRoute.Default(
									tag = "MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET",
									requestKey = period.date
								)
							}

							is PeriodRange -> {
								PeriodBottomSheetRoute.UserInput(
									tag = "MARKETING_INSTRUMENTS_PERIOD_BOTTOM_SHEET",
									startDate = period.startDate,
									endDate = period.endDate
								)
							}

							else -> {
								// Any other period type fails here. The return keeps navigate from
								// running with no route.
								Unreachable.fail()
								return
							}
						}
						navigator.navigate(periodRoutes, MarketingInstrumentsRoute::class)
					}

					is AccountAction -> {
						// Currency is single choice, with the current id preselected.
						val currencyId = currentState().filterValues.currencyId.value
						navigator.navigate(
							CurrencyBottomSheetRoute(
								tag = "MARKETING_INSTRUMENTS_CURRENCY_BOTTOM_SHEET",
								selectedCurrency = currencyId,
								multiSelection = false
							),
							MarketingInstrumentsRoute::class
						)
					}

					is IdAction -> {
						// Media types allow multiple choice, starting from the current selection.
						val mediaTypes = currentState().filterValues.mediaTypes.value
						navigator.navigate(
							MediaTypeBottomSheetRoute(
								tag = "MARKETING_INSTRUMENTS_MEDIA_TYPE_BOTTOM_SHEET",
								selectedItems = mediaTypes,
								multiSelection = true,
							),
							MarketingInstrumentsRoute::class
						)
					}

					is TextAction -> {
						// The sub_id string is used as both the field value and the title.
						navigator.navigate(
							SingleInputBottomSheetRoute(
								tag = "MARKETING_INSTRUMENTS_SUB_ID_BOTTOM_SHEET",
								value = resources.getString(StringRes.sub_id),
								title = resources.getString(StringRes.sub_id),
								isSecondTitle = false
							),
							MarketingInstrumentsRoute::class
						)
					}

					is CounterAction -> {
						val siteValues = currentState().filterValues.siteValues.value
						navigator.navigate(
							SiteBottomSheetRoute(
								tag = "MARKETING_INSTRUMENTS_SITE_BOTTOM_SHEET",
								siteValues = siteValues,
								multiSelection = false
							),
							MarketingInstrumentsRoute::class
						)
					}

					else -> Unreachable.fail()
				}
			}

			is MarketingInstrumentsAction.OnChipClearClicked2 -> {
				// Chip clear: the Counter and Id chips emit KoinDefinitionFactory 17 and 18, and
				// the Text chip empties filteredSubId in state. Any other type goes to
				// Logger.throwIllegalState and returns before the reload.
				when (action.type) {
					is CounterAction -> {
						emit(KoinDefinitionFactory(17))
					}

					is TextAction -> {
						stateHolder.update {
							copy(
								filterValues = filterValues.copy(
									filteredSubId = ""
								)
							)
						}
					}

					is IdAction -> {
						emit(KoinDefinitionFactory(18))
					}

					else -> {
						Logger.throwIllegalState()
						return
					}
				}
				// Each handled chip type then reloads. This runs under the same lock as
				// reloadReports, which JVM monitors allow to be re-entered.
				reloadReports()
			}

			MarketingInstrumentsAction.RefreshAction -> {
				// The running load is cancelled before a new one is stored. Refresh uses
				// ReportJobLambda kind 2, with LoadingToggleLambda kind 1 on error.
				if (loadJob?.isActive == true) {
					loadJob?.cancel()
				}
				loadJob = launchWithDispatcher(
					coroutineContext = Dispatchers.IO,
					blockAsync = ReportJobLambda(this, 2),
					blockError = LoadingToggleLambda(this, null, 1)
				)
			}

			MarketingInstrumentsAction.ShareDone -> reset()

			MarketingInstrumentsAction.FilterAction -> {
				val registrationsFilterValues = currentState().filterValues
				// Starts from a filter of -1 ids, empty strings, false flags and a YESTERDAY
				// period. It then copies in this screen's media types, currency, period, sites and
				// sub id; every other field keeps its default.
				val newFilterValues = FilterValues(
					-1L, -1L, -1L, "", -1L, -1, -1L, false, false, "", PeriodDate(ReportPeriod.YESTERDAY)
				).copy(
					mediaTypes = registrationsFilterValues.mediaTypes.value,
					currencyId = registrationsFilterValues.currencyId.value,
					period = registrationsFilterValues.period,
					siteValues = registrationsFilterValues.siteValues.value,
					filteredSubId = registrationsFilterValues.filteredSubId
				)

				// The store is seeded before the flag is raised. Once the flag is set, the init
				// collector takes later applied filters from the store.
				filterStore.set(newFilterValues)
				filterSheetOpen = true
				navigator.navigate(
					FilterBottomSheetRoute(FilterBottomSheetTypeEnum.MARKETING_INSTRUMENT),
					MarketingInstrumentsRoute::class
				)
			}

			MarketingInstrumentsAction.SwitchAction -> {
				stateHolder.update {
					// Flips only the expanded flag and keeps the rest of reportStatsInput.
					copy(reportStatsInput = reportStatsInput.copy(isExpanded = !reportStatsInput.isExpanded))
				}
			}

			MarketingInstrumentsAction.ClearAction -> navigator.dismiss(null)

			is MarketingInstrumentsAction.PermissionAction -> {
				// When permission is denied, the screen posts ShareRequestState. When granted, it
				// runs the same job and error handler as a granted dialog answer, and that job is
				// not tracked in loadJob.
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
					// Shows a dialog tagged with the key that init observes through
					// PermissionActionLambda.
					val route = ScreenNavKey.ActionDialog(
						tag = "REQUEST_PERMISSION_DIALOG_ACTION",
						title = resources.getString(StringRes.marketing_promo_materials_permission_title),
						description = resources.getString(StringRes.save_report_permission_description),
						positive = resources.getString(StringRes.ok),
						negative = resources.getString(StringRes.cancel),
					)
					navigator.navigate(route, MarketingInstrumentsRoute::class)
				}
			}

			else -> Unreachable.fail()
		}
	}

	/**
	 * This uses the same lock as onAction, so a reload cannot interleave with a refresh that is
	 * swapping loadJob. It differs from RefreshAction only in its kinds: ReportJobLambda 4, with
	 * LoadingToggleLambda 0 on error.
	 */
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

		// The error path runs on any status other than SUCCESS, and also on SUCCESS with an empty
		// list. It collapses the stats, clears the rows and the share permissions, posts the
		// common error text and returns.
		if (status != ReportGenerationStatus.SUCCESS || marketingInstruments.isNotEmpty().not()) {
			stateHolder.update {
				copy(
					reportStatsInput = ReportStatsInput(null, false),
					visibleReportItems = emptyList(),
					shareReportPermissions = emptySet()
				)
			}
			val errorText = resources.getString(StringRes.common_error_text)
			postSideEffect(MarketingInstrumentsSideEffect.ShareTextState(errorText))
			return
		}

		// This suspends on the repository, using the authorization header from currencyProvider.
		// An exception thrown here propagates to the caller before state changes.
		val useCaseResult = reportUseCase.repository.loadReport(
			reportUseCase.currencyProvider.getAuthorizationHeader(),
			marketingInstruments
		)

		// Each fetched row becomes one ReportItem with the same fields, in the same order.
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

		// Replaces only the total inside reportStatsInput, so the expanded flag keeps its current
		// value.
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

	/**
	 * Posts the report-in-progress text as a side effect, without changing state.
	 */
	fun showReportInProgressError() {
		val errorMessage = resources.getString(StringRes.error_report_in_progress_snack_text)
		postSideEffect(MarketingInstrumentsSideEffect.ShareTextState(errorMessage))
	}

	// The members the compiled lambdas read under these names (ReportExportLambda, LoadingToggleLambda,
	// FilterUpdateLambda2's kind 5); the constructor keeps them private.
	internal val dictionaryRepository: DefaultSettingsLoader get() = settingsRepository
	internal val reportPoller: ReportPoller get() = dateRangeProvider
	internal val userInfoUseCase: AnalyticsTracker3 get() = permissionChecker
	internal val fileSaver: AnalyticsTracker2 get() = marketingStore
	/**
	 * Reads and writes loadJob directly, without the lock that onAction and reloadReports hold.
	 */
	internal var reportLoad: Job?
		get() = loadJob
		set(value) {
			loadJob = value
		}

	companion object {
		/**
		 * JvmField makes INITIAL_VALUE a static field of the class, with no getter.
		 */
		@JvmField
		val INITIAL_VALUE = 0
	}
}
