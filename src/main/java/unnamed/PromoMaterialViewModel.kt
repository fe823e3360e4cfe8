/*
 * Runs the promo materials screen: it holds the filters, the selected chip, the date range and the
 * loaded list in state. handleAction receives screen events, and bottom sheets or dialogs are
 * opened through the navigator. Their results come back through the observers registered in init,
 * which update the filters and restart the list load. updateState writes the banner and the
 * filters into savedState on every change, and restoreFilters reads stored filters back at
 * startup. restartLoading cancels a running load job before it starts the next one. Download and
 * save requests are dropped while downloadJob is active.
 */
@file:Suppress("DEPRECATION_ERROR") // the head sums two dispatchers (Main.immediate + IO: IO, the right one, wins)
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.marketing.api.navigation3.MediaSizeBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.navigation3.BannerImageRoute
import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialDialogAction
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog
import unnamed.promoMaterialDialog as ActionDialog
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.PromoMaterialDialogAnswers as DialogAction
import unnamed.Navigator as CoroutineRouter
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.PromoMaterialDefaults as DefaultSettingsLoader
import unnamed.PromoMaterialState as RegistrationScreenState
import unnamed.Unreachable as UnreachableHandler
import unnamed.EmptyString as ListingsCurrencyDomainModel
import unnamed.ListingChoice as ListingsLanguageDomainModel
import unnamed.ListingChoice as PromoMaterialCompanyUi
import unnamed.ListingChoice as PromoMaterialSiteUi
import unnamed.ClickedEvent as PromoMaterialsAffiliateLinkClicked
import unnamed.AnalyticsParams as AppAnalyticsProvider
import unnamed.PromoMaterialBaseViewModel as BaseViewModel
import unnamed.promoMaterialUiStateMapper as UiStateMapper
import unnamed.R.string as StringRes
import unnamed.promoMaterialAnalytics as analytics
import unnamed.promoMaterialReporter as reporter
import unnamed.promoMaterialReportEvent as reportEvent
import unnamed.promoMaterialSetState as setState
import unnamed.pro_state as _state
import unnamed.promoMaterialSendSideEffect as sendSideEffect
import unnamed.promoMaterialPutValue as putValue
import unnamed.promoMaterialChipId as id
import unnamed.promoMaterialSelectableSize as SelectableSize
import unnamed.promoMaterialResourceId as resourceId
import unnamed.promoMaterialCurrencyId as currencyId
import unnamed.promoMaterialCurrencyName as currencyName
import unnamed.promoMaterialLanguageId as languageId
import unnamed.promoMaterialLanguage as language
import unnamed.promoMaterialIsActive as isActive
import unnamed.promoMaterialBannerImageRoute as BannerImageRoute
import unnamed.promoMaterialMediaSizeResultKey as MediaSizeResultKey
import unnamed.promoMaterialCurrencyResultKey as CurrencyResultKey
import unnamed.promoMaterialLanguageResultKey as LanguageResultKey
import unnamed.promoMaterialCompanyResultKey as CompanyResultKey
import unnamed.promoMaterialMediaNameResultKey as MediaNameResultKey
import unnamed.promoMaterialSiteResultKey as SiteResultKey
import unnamed.promoMaterialObserveSheet as observe

/**
 * The base class gets the storage, a lambda that rebuilds the state with
 * RegistrationScreenState.restore(storage), and the mapper that turns that state into
 * PromoMaterialsUiState. All dependencies are public vals.
 */
class PromoMaterialViewModel(
    val navigator: CoroutineRouter,
    val storage: StateStorage,
    val resourceProvider: ResourceProvider,
    val errorLogger: ErrorLogger,
    val promoMaterialsUseCase: PromoMaterialsUseCase,
    val promoMaterialFileUseCase: PromoMaterialFileUseCase,
    val filtersRepository: DefaultSettingsLoader,
    val sitesForPartnerPageUseCase: SitesForPartnerPageUseCase,
    val dateFormatProvider: DateFormatProvider,
    val analyticsTracker: AppAnalyticsProvider,
) : BaseViewModel<RegistrationScreenState, PromoMaterialsUiState, PromoMaterialSideEffect>(
    storage,
    { RegistrationScreenState.restore(storage) },
    UiStateMapper(resourceProvider, 14),
    Dispatchers.Main.immediate + Dispatchers.IO,
) {

    // Holds the latest load started by restartLoading, so the next call can cancel it. RetryClick
    // also reads it and allows a retry only when this job exists and is no longer active.
    var loadPromoJob: Job? = null
    // Shared by Download and SaveClick. While this job is active, both ignore new taps, so only
    // one file operation started from these two branches runs at a time.
    var downloadJob: Job? = null

    // Each sheet key is given both to its route in handleAction and to the matching result key in
    // init. Changing the string on one side only means the answer no longer reaches its observer.
    companion object {
        const val CURRENCY_BOTTOM_SHEET_KEY = "PROMO_MATERIAL_CURRENCY_BOTTOM_SHEET"
        const val LANGUAGE_BOTTOM_SHEET_KEY = "PROMO_MATERIAL_LANGUAGE_BOTTOM_SHEET"
        const val COMPANY_BOTTOM_SHEET_KEY = "PROMO_MATERIAL_CAMPAIGN_BOTTOM_SHEET"
        const val MEDIA_NAME_BOTTOM_SHEET_KEY = "PROMO_MATERIAL_MEDIA_NAME_BOTTOM_SHEET"
        const val SITE_BOTTOM_SHEET_KEY = "PROMO_MATERIAL_SITE_BOTTOM_SHEET"
        /**
         * Filters are read from storage under this key in restoreFilters and written under it to
         * storage there and to savedState in updateState.
         */
        const val REPORT_FILTERS_KEY = "REPORT_FILTERS_KEY"
        /**
         * Used only by updateState, which stores the current banner in savedState under this key.
         */
        private const val OPENED_BOTTOM_SHEET_KEY = "OPENED_BOTTOM_SHEET"
    }

    // Each observer below maps navigator results for one key onto state or a handler. The trailing
    // lambda of launchInCatching is empty for all of them, while the site observer passes one that
    // logs.
    init {
        // Answers from the permission dialog built in showActionDialog come back under the same
        // string key, the enum's toString(). Only POSITIVE acts.
        navigator.observe(StringNavKey(PromoMaterialDialogAction.REQUEST_PERMISSION_DIALOG_ACTION.toString()))
            .onEach { permissionAction ->
                when(permissionAction) {
                    DialogAction.POSITIVE -> {
                        // The storage request is marked active in state before the app info screen
                        // opens.
                        updateState { it.copy(activePermissionRequest = ActivePermissionRequest.EXTERNAL_STORAGE) }
                        navigator.navigateToAppInfo()
                    }
                    else -> { /* NO-OP */ }
                }
            }
            .launchInCatching(viewModelScope) { }

        // POSITIVE and NEUTRAL from the load-image dialog only set activePromoMaterialAction: one
        // sets the open dialog, the other the share dialog. Other answers change nothing.
        navigator.observe(StringNavKey(PromoMaterialDialogAction.LOAD_IMAGE_DIALOG_ACTION.toString()))
            .onEach { action ->
                when(action) {
                    DialogAction.POSITIVE -> updateState { it.copy(activePromoMaterialAction = ActivePromoMaterialAction.OPEN_WITH_DIALOG) }
                    DialogAction.NEUTRAL -> updateState { it.copy(activePromoMaterialAction = ActivePromoMaterialAction.SHARE_MEDIA_FILE_WITH_DIALOG) }
                    else -> { /* NO-OP */ }
                }
            }
            .launchInCatching(viewModelScope) { }

        // Selected hands the payload, cast to SelectableSize, to onMediaSizeAction. Failed is
        // ignored. Any other action calls UnreachableHandler.fail(). The cast throws if the
        // payload has another type.
        navigator.observe(MediaSizeResultKey())
            .onEach { action ->
                when (action) {
                    is BottomSheetAction.Selected<*> -> onMediaSizeAction(action.result as SelectableSize)
                    BottomSheetAction.Failed -> {}
                    else -> UnreachableHandler.fail()
                }
            }.launchInCatching(viewModelScope) { }

        // The currency result follows the same pattern as the size one. This key must match the
        // one passed to CurrencyBottomSheetRoute.
        navigator.observe(CurrencyResultKey(CURRENCY_BOTTOM_SHEET_KEY))
            .onEach { action ->
                when (action) {
                    is BottomSheetAction.Selected<*> -> onCurrencyAction(action.result as ListingsCurrencyDomainModel)
                    BottomSheetAction.Failed -> {}
                    else -> UnreachableHandler.fail()
                }
            }.launchInCatching(viewModelScope) { }

        // The language payload is cast to ListingsLanguageDomainModel. This key must match the one
        // passed to LanguageBottomSheetRoute.
        navigator.observe(LanguageResultKey(LANGUAGE_BOTTOM_SHEET_KEY))
            .onEach { action ->
                when (action) {
                    is BottomSheetAction.Selected<*> -> onLanguageAction(action.result as ListingsLanguageDomainModel)
                    BottomSheetAction.Failed -> {}
                    else -> UnreachableHandler.fail()
                }
            }.launchInCatching(viewModelScope) { }

        // The company payload is cast to PromoMaterialCompanyUi. onCompanyAction decides whether
        // the list reloads.
        navigator.observe(CompanyResultKey(COMPANY_BOTTOM_SHEET_KEY))
            .onEach { action ->
                when (action) {
                    is BottomSheetAction.Selected<*> -> onCompanyAction(action.result as PromoMaterialCompanyUi)
                    BottomSheetAction.Failed -> {}
                    else -> UnreachableHandler.fail()
                }
            }.launchInCatching(viewModelScope) { }

        // The media name payload is turned into text with toString() rather than cast, so any
        // payload type is accepted.
        navigator.observe(MediaNameResultKey(MEDIA_NAME_BOTTOM_SHEET_KEY))
            .onEach { action ->
                when (action) {
                    is BottomSheetAction.Selected<*> -> onMediaNameAction(action.result.toString())
                    BottomSheetAction.Failed -> {}
                    else -> UnreachableHandler.fail()
                }
            }.launchInCatching(viewModelScope) { }

        // Site results are observed in their own method, whose error handler logs.
        observeSiteBottomSheet()

        // Errors of the startup coroutine are only logged.
        viewModelScope.launchLoading(
            onErrorAction = { errorLogger.log(it) },
            // The first commit's restore: the opened banner, the filters, then the banners' load.
            action = { PromoMaterialCoroutine(this, 0).invoke(viewModelScope) }
        )
    }

    // Takes the stored filters unless they are missing or still the defaults, then loads fresh ones.
    suspend fun restoreFilters() {
        // An exception, such as a stored value of another type failing the cast or a failed
        // default load, is logged instead of thrown. Steps after the failing one do not run.
        runCatching {
            val restoredFilters = (storage.get(REPORT_FILTERS_KEY) as FilterState?)
                ?.takeIf { it != FilterState() }
                ?: buildFilterState()
            // This writes through _state directly, so updateState's savedState mirror is skipped.
            // The storage.put below saves the filters instead.
            _state.update { it.copy(filters = restoredFilters) }
            storage.put(restoredFilters, REPORT_FILTERS_KEY)
        }.onFailure { errorLogger.log(it) }
    }

    // Turns the loaded defaults into filters. Language and company count as selected only when
    // their id is not -1, while currency is always selected. Example: defaults with language id 3
    // and company id -1 give a selected language 3 and an unselected company -1. The language id
    // is narrowed from Long to Int.
    suspend fun buildFilterState(): FilterState {
        val defaults = filtersRepository.loadDefaults()
        return FilterState(
            language = ReportFilterLanguage(
                id = defaults.language.languageId.toInt(),
                name = defaults.language.language,
                isSelected = defaults.language.languageId != -1L
            ),
            currency = ReportFilterRange(
                id = defaults.currency.id,
                name = defaults.currency.name,
                isSelected = true
            ),
            company = ReportFilterCompany(
                id = defaults.company.id,
                name = defaults.company.name,
                isSelected = defaults.company.id != -1L
            ),
        )
    }

    // This is the one entry point for screen events. Each branch changes state, navigates, reports
    // analytics or launches a coroutine.
    fun handleAction(action: PromoMaterialEvent) {
        when (action) {
            BackEvent -> handleSideEffect()
            is ChipSelected -> setState { it.copy(selectedChipId = action.chip.id) }.also {
                restartLoading(true)
            }

            is ChipClicked -> when (action.chip) {
                // Each sheet route gets the key its init observer listens on plus the current
                // filter ids. The company sheet also receives the current currency id.
                PromoMaterialChip.COMPANY -> navigator.navigate(
                    CompanyBottomSheetRoute(
                        COMPANY_BOTTOM_SHEET_KEY,
                        (getState().filters.company.id),
                        (getState().filters.currency.id),
                        false
                    ),
                    PromoMaterialRoute::class
                )

                PromoMaterialChip.CURRENCY -> navigator.navigate(
                    CurrencyBottomSheetRoute(
                        CURRENCY_BOTTOM_SHEET_KEY,
                        getState().filters.currency.id,
                        false
                    ),
                    PromoMaterialRoute::class
                )

                // The language id is kept as Int in the filters and widened back to Long for the
                // route.
                PromoMaterialChip.LANGUAGE -> navigator.navigate(
                    LanguageBottomSheetRoute(
                        LANGUAGE_BOTTOM_SHEET_KEY,
                        getState().filters.language.id.toLong(),
                        false
                    ),
                    PromoMaterialRoute::class
                )

                // The size sheet gets no key; its answer arrives under MediaSizeResultKey() with
                // no argument.
                PromoMaterialChip.SIZE -> navigator.navigate(MediaSizeBottomSheetRoute, PromoMaterialRoute::class)
                // The title and hint come from resources, and the entered text returns under
                // MEDIA_NAME_BOTTOM_SHEET_KEY.
                PromoMaterialChip.NAME -> navigator.navigate(
                    SingleInputBottomSheetRoute(
                        MEDIA_NAME_BOTTOM_SHEET_KEY,
                        resourceProvider.getString(StringRes.marketing_promo_materials_filter_media_name),
                        resourceProvider.getString(StringRes.marketing_promo_materials_media_name_hint),
                        false
                    ),
                    PromoMaterialRoute::class
                )
            }

            is FilterReset -> {
                // A reset only puts back the chip, the report date and the media size. Currency,
                // language, company and media name keep their values. The list then reloads with
                // the old content cleared.
                setState {
                    it.copy(
                        selectedChipId = PromoMaterialChip.COMPANY.id,
                        filters = it.filters.copy(
                            reportDate = ReportFilterDate(),
                            selectedMediaSize = SelectableSize()
                        )
                    )
                }.also { restartLoading(hideContent = true) }
            }

            // The size filter is cleared without a reload, unlike picking a size in
            // onMediaSizeAction.
            SizeReset -> updateState { state ->
                state.copy(
                    filters = state.filters.copy(
                        selectedMediaSize = SelectableSize(
                            id = null,
                            resourceId = null,
                            isSelected = false
                        )
                    )
                )
            }

            RetryClick -> {
                val restartAllowed = getState().let {
                    // A retry needs all four conditions: a list is already shown, nothing is
                    // loading, canRetry is set, and a load job exists and has ended. A null
                    // loadPromoJob makes the third check false, so no retry is possible before the
                    // first restartLoading.
                    it.promoMaterials.isNotEmpty() && !it.isLoading && loadPromoJob?.isActive == false && it.canRetry
                }
                if (restartAllowed) {
                    // False keeps the current list visible while it reloads.
                    restartLoading(false)
                }
            }

            // Filters are rebuilt from the defaults, then the list reloads with the old content
            // cleared. If rebuilding throws, only the date range is cleared and no load starts.
            ReloadClick -> viewModelScope.launchLoading(
                onErrorAction = { updateState { state -> state.copy(dateFrom = "", dateTo = "") } },
                onSuccessAction = { restartLoading(true) },
                action = { updateFilters() }
            )

            // The refresh keeps the shown list while it loads.
            RefreshClick -> restartLoading(false)

            is Download -> {
                // The event is reported on every download tap, before the checks below. Taps with
                // an empty path or name, or during an active download, are still counted.
                analyticsTracker.analytics.reporter.reportEvent(
                    "promo_download_call",
                    mapOf(
                        "screen" to if (action.fromPromoMaterials) "promo_materials" else "promo_page",
                        "promo_id" to action.promoMaterialId
                    )
                )

                // An empty filePath or mediaName makes the tap do nothing beyond the analytics
                // event.
                if (action.filePath.isNotEmpty() && action.mediaName.isNotEmpty()) {
                    // Comparing with != true treats a null job as idle, so the first download can
                    // start.
                    if (downloadJob?.isActive != true) {
                        downloadJob = viewModelScope.launchLoading(
                            onErrorAction = { errorLogger.log(it) },
                            action = {
                                try {
                                    // Only downloads started from the promo materials list set the
                                    // share dialog action, and they set it before the file use
                                    // case runs.
                                    if (action.fromPromoMaterials) {
                                        updateState { it.copy(activePromoMaterialAction = ActivePromoMaterialAction.SHARE_MEDIA_FILE_WITH_DIALOG) }
                                    }
                                    promoMaterialFileUseCase.openById(
                                        remoteFilePath = action.filePath,
                                        mediaName = action.mediaName,
                                        autoOpen = true,
                                        bannerOpenUrl = action.imageUrl
                                    )
                                } catch (permissionsException: RequestPermissionsException) {
                                    showActionDialog(permissionsException.getActionDialog())
                                }
                            }
                        )
                    }
                }
            }

            // Saving needs both dates. Any error from saveSelected is treated as a missing storage
            // permission: it flags the external storage request instead of being logged.
            SaveClick -> {
                val datesSelected = with(getState()) { dateFrom.isNotEmpty() && dateTo.isNotEmpty() }

                if (datesSelected && downloadJob?.isActive != true) {
                    downloadJob = viewModelScope.launchLoading(
                        onErrorAction = { updateState { state -> state.copy(activePermissionRequest = ActivePermissionRequest.EXTERNAL_STORAGE) } },
                        action = {
                            promoMaterialFileUseCase.saveSelected()
                        }
                    )
                }
            }

            // The answer to this dialog is handled by the first observer in init.
            PermissionClick -> showActionDialog(PromoMaterialDialogAction.REQUEST_PERMISSION_DIALOG_ACTION)
            DismissClick -> navigator.dismiss(null)
            is PromoMaterialsAffiliateLinkClicked -> {
                // The event is reported first, then COPY_LINK is set in state.
                analyticsTracker.analytics.reporter.reportEvent(
                    "affiliate_promo_call",
                    mapOf("promo_id" to action.bannerCardUiState.id)
                )
                updateState { it.copy(activePromoMaterialAction = ActivePromoMaterialAction.COPY_LINK) }
            }

            is FullScreen -> {
                // A full-screen view from the list is reported with screen promo_materials and
                // opens the image with the FEED source.
                analyticsTracker.analytics.reporter.reportEvent(
                    "promo_fullscreen_call",
                    mapOf("screen" to "promo_materials")
                )
                val bannerUrl = action.filePath
                val bannerUrls = PointerUtils.imageSourceUrl(
                    sourceId = SharedBannerImageSource.FEED,
                    sourceUrl = bannerUrl
                )
                navigator.navigate(BannerImageRoute(filePath = bannerUrl, bannerUrls = bannerUrls), PromoMaterialRoute::class)
            }

            SiteClick -> {
                navigator.navigate(SiteBottomSheetRoute(SITE_BOTTOM_SHEET_KEY, -1L, false), PromoMaterialRoute::class)
            }

            BannerDetailsClick -> {
                // The event is reported before the url check, so it is sent even when the error
                // side effect follows.
                analyticsTracker.analytics.reporter.reportEvent(
                    "promo_fullscreen_call",
                    mapOf("screen" to "promo_page")
                )
                // The banner's image url is read from state. When it is null, a ShowBannerError
                // side effect is sent instead of navigating.
                val bannerUrl = getState().banner?.imageUrl
                if(bannerUrl != null) {
                    val bannerUrls = PointerUtils.imageSourceUrl(
                        sourceId = SharedBannerImageSource.BANNER_DETAILS,
                        sourceUrl = bannerUrl
                    )
                    navigator.navigate(BannerImageRoute(filePath = bannerUrl, bannerUrls = bannerUrls), PromoMaterialRoute::class)
                } else {
                    sendSideEffect(PromoMaterialSideEffect.ShowBannerError)
                }
            }
        }
    }

    // The dialog is built for the given action and keyed by the enum's toString(). That is the
    // string the init observers wrap in StringNavKey, so the pressed button is returned to the
    // observer for that key.
    fun showActionDialog(actionType: PromoMaterialDialogAction) {
        val dialog = when (actionType) {
            PromoMaterialDialogAction.LOAD_IMAGE_DIALOG_ACTION -> ActionDialog(
                key = PromoMaterialDialogAction.LOAD_IMAGE_DIALOG_ACTION.toString(),
                title = "",
                description = resourceProvider.getString(StringRes.marketing_promo_materials_load_banner_success),
                submitButtonText = resourceProvider.getString(StringRes.marketing_promo_materials_open),
                neutralButtonText = resourceProvider.getString(StringRes.cancel),
            )

            PromoMaterialDialogAction.REQUEST_PERMISSION_DIALOG_ACTION -> ActionDialog(
                key = PromoMaterialDialogAction.REQUEST_PERMISSION_DIALOG_ACTION.toString(),
                title = resourceProvider.getString(StringRes.marketing_promo_materials_permission_title),
                description = resourceProvider.getString(StringRes.marketing_promo_materials_permission_description),
                submitButtonText = resourceProvider.getString(StringRes.ok),
                neutralButtonText = resourceProvider.getString(StringRes.cancel),
            )

            PromoMaterialDialogAction.IMAGE_ERROR_DIALOG_ACTION -> ActionDialog(
                key = PromoMaterialDialogAction.IMAGE_ERROR_DIALOG_ACTION.toString(),
                title = "",
                description = resourceProvider.getString(StringRes.marketing_promo_materials_load_banner_failed),
                submitButtonText = resourceProvider.getString(StringRes.ok),
                neutralButtonText = "",
            )
        }
        // The built dialog is opened with the same navigate call as the bottom sheets.
        navigator.navigate(dialog, PromoMaterialRoute::class)
    }

    // Before the next load starts, a running load is cancelled. Any failure of the new load
    // switches to the error content through errorContentState.
    fun restartLoading(hideContent: Boolean) {
        if (loadPromoJob?.isActive == true) {
            loadPromoJob?.cancel()
        }
        // When hideContent is true, the current list is cleared before the refresh starts.
        loadPromoJob = viewModelScope.launchLoading(
            onErrorAction = { errorContentState() },
            action = {
                if (hideContent) updateState { it.copy(promoMaterials = emptyList()) }
                loadPromoMaterialsList()
            }
        )
    }

    // A null size is ignored and causes no reload. A non-null size replaces the filter and reloads
    // with the list cleared.
    private fun onMediaSizeAction(mediaSize: SelectableSize?) {
        mediaSize?.let {
            updateState {
                it.copy(
                    filters = it.filters.copy(
                        selectedMediaSize = mediaSize
                    ),
                )
            }
            restartLoading(true)
        }
    }

    // The currency filter is replaced only for a non-null result, but the reload below runs in
    // both cases.
    private fun onCurrencyAction(currency: ListingsCurrencyDomainModel?) {
        currency?.let {
            updateState {
                it.copy(
                    filters = it.filters.copy(
                        currency = ReportFilterRange(
                            id = currency.currencyId,
                            name = currency.currencyName,
                            isSelected = true
                        )
                    )
                )
            }
        }
        restartLoading(true)
    }

    // The language id is narrowed from Long to Int when it is stored in the filters. As with
    // currency, the reload runs even for a null result.
    private fun onLanguageAction(language: ListingsLanguageDomainModel?) {
        language?.let {
            updateState {
                it.copy(
                    filters = it.filters.copy(
                        language = ReportFilterLanguage(
                            id = language.languageId.toInt(),
                            name = language.language,
                            isSelected = true
                        )
                    )
                )
            }
        }
        restartLoading(true)
    }

    // A company change always clears the dates. A null result sets the company id to -1 and the
    // name to empty. The list reloads only when the company is active; otherwise it is emptied,
    // loading is turned off and retry is disabled. Example: a company whose isActive is false
    // leaves an empty list with canRetry false.
    private fun onCompanyAction(campaign: PromoMaterialCompanyUi?) {
        updateState { state ->
            state.copy(
                dateFrom = "",
                dateTo = "",
                filters = state.filters.copy(
                    company = state.filters.company.copy(
                        id = campaign?.id ?: -1L,
                        name = campaign?.name.orEmpty()
                    )
                )
            )
        }
        if (campaign?.isActive == true) {
            restartLoading(true)
        } else {
            updateState {
                it.copy(promoMaterials = emptyList(), isLoading = false, canRetry = false)
            }
        }

    }

    // Null is stored as the media name, and the list always reloads.
    private fun onMediaNameAction(mediaName: String?) {
        updateState { it.copy(filters = it.filters.copy(mediaName = mediaName)) }
        restartLoading(true)
    }

    // The state is read once, and the dates, converted to Long with dateFormatProvider, and the
    // current filters are passed to the use case. All callers here use the default campaignId of
    // 0. The returned value is not read here.
    private suspend fun loadPromoMaterialsList(campaignId: Long = 0L) {
        with(getState()) {
            promoMaterialsUseCase.getPromoMaterialsList(
                dateFrom = dateFrom.mapDateToLong(dateFormatProvider),
                dateTo = dateTo.mapDateToLong(dateFormatProvider),
                fromPromoMaterials = true,
                campaignId = campaignId,
                companyId = filters.company.id,
                companyName = filters.company.name,
                sizeResourceId = filters.selectedMediaSize.resourceId,
                currencyId = filters.currency.id,
                currencyName = filters.currency.name,
                languageId = filters.language.id,
                mediaName = filters.mediaName
            )
        }
    }

    // The error and permission flags are cleared first. If buildFilterState throws, that first
    // update stays in place while the filters and dates are unchanged.
    private suspend fun updateFilters() {
        updateState { it.copy(loadError = false, activePermissionRequest = ActivePermissionRequest.NONE) }
        buildFilterState().let { updateState { state -> state.copy(filters = it, dateFrom = "", dateTo = "") } }
    }

    // The list is emptied, loading and retry are switched off, and the default error config is
    // set, which the error screen reads.
    private fun errorContentState() {
        updateState {
            it.copy(
                promoMaterials = emptyList(),
                isLoading = false,
                canRetry = false,
                errorConfig = ErrorDefaultState(),
                actionHeaderData = null
            )
        }
    }

    // Every state change is mirrored into the saved state.
    override fun updateState(update: StateUpdateScope.(RegistrationScreenState) -> RegistrationScreenState) {
        // The update lambda is an extension on StateUpdateScope and gets effectHandler as its
        // receiver.
        val block: (RegistrationScreenState) -> RegistrationScreenState = { update(effectHandler, it) }
        // _state.update may run the lambda again when the state changed at the same time, so
        // savedState can be written for a state that is then thrown away. The final attempt writes
        // again with the state that is kept.
        _state.update { currentState ->
            block(currentState).also {
                savedState.putValue(it.banner, OPENED_BOTTOM_SHEET_KEY)
                savedState.putValue(it.filters, REPORT_FILTERS_KEY)
            }
        }
    }

    // On every result, Failed included, the partner page site search trigger for this key is
    // cleared first. On Selected, the site id is stored and the list is loaded directly, not
    // through restartLoading, so loadPromoJob is neither cancelled nor replaced. Errors in this
    // observer are logged.
    fun observeSiteBottomSheet() {
        val key = SITE_BOTTOM_SHEET_KEY
        navigator.observe(SiteResultKey(key))
            .onEach { action ->
                sitesForPartnerPageUseCase.clearPartnerPageSiteSearchTrigger(key)
                when (action) {
                    is BottomSheetAction.Selected<*> -> updateState {
                        it.copy(
                            selectedSiteId = (action.result as PromoMaterialSiteUi).id
                        )
                    }.also {
                        loadPromoMaterialsList()
                    }

                    BottomSheetAction.Failed -> {}
                    else -> UnreachableHandler.fail()
                }
            }.launchInCatching(viewModelScope) { errorLogger.log(it) }
    }
}
