/*
 * Holds the promo code list screen's state. It loads the list when created and again each time the
 * data source reports a created promo code, and it turns user events into navigation, analytics
 * reports and a copy side effect. Each load goes through launchCatching on the scope from
 * j49.y(this). PromoCodesErrorHandler sets the error flag when a load fails, and the suspend
 * blocks write the loading and list fields through updateState. The first load and later reloads
 * keep a list that is already shown visible, while a retry always raises the loading flag.
 */
package unnamed

import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.FetchListUseCase as ErrorHandledRequestUseCase
import unnamed.AppDispatchers as CollectorWrapper
import unnamed.AnalyticsParams as NavigationController
import unnamed.ListPresenter as PromoCodeSubsystem
import unnamed.PromoCodesBaseViewModel as BaseViewModel
import unnamed.promoCodesReporter as reporter
import unnamed.promoMaterialReportEvent as reportEvent
import unnamed.promoCodesMapOf as d

class PromoCodesViewModel(
    val router: Navigator,
    val resourceManager: ResourceProvider,
    val promoCodeRepository: ErrorHandledRequestUseCase,
    val mapUiState: CollectorWrapper,
    val analytics: NavigationController,
    promoCodeChanges: PromoCodeSubsystem,
) : BaseViewModel<MarketingPromoCodesUiState, MarketingPromoCodesEvent, MarketingPromoCodesSideEffect>(
    null,
    IndexedProvider(7),
    MarketingPromoCodesUiStateMapper,
    dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    init {
        // This runs before the subscription below, so the first fetch starts even if the flow
        // never emits. The constructor properties are already set when this init block runs.
        loadPromoCodes()

        // Each emission starts a fresh loadPromoCodes. flowOn(Dispatchers.IO) moves only the
        // upstream collection to IO, and launchIn ties the collection to the scope from
        // j49.y(this), so collection stops when that scope ends.
        promoCodeChanges.repository.dataSource.promoCodeCreated
            .onEach { loadPromoCodes() }
            .flowOn(Dispatchers.IO)
            .launchIn(j49.y(this))
    }

    fun loadPromoCodes() {
        // OwnerSuspendBlock sets loading only when promoList is empty. With three codes already
        // shown, a reload keeps loading false and swaps in the new list when the fetch returns.
        // Calls are not merged, so two quick emissions start two fetches.
        j49.y(this).launchCatching(
            PromoCodesErrorHandler(this, 0),
            block = OwnerSuspendBlock(this, null, 13),
        )
    }

    override fun handleEvent(event: MarketingPromoCodesEvent) {
        when (event) {
            is MarketingPromoCodesEvent.OnNavigationClick -> router.navigateBack(null)

            MarketingPromoCodesEvent.OnCreatePromoCodeClick -> {
                // This event is logged through logger.logEvent with no parameters, while the copy
                // and click reports go through logger.reporter with the index and the code.
                analytics.logger.logEvent("affiliate_promocode_create_call")
                router.navigateTo(CreatePromoCodeRoute, PromoCodesRoute::class)
            }

            // PromoCodesTask sets loading to true even when a list is shown. The error handler
            // clears loading and refreshing alike, whether its id is 0 or 1.
            MarketingPromoCodesEvent.OnRetryClick ->
                j49.y(this).launchCatching(
                    PromoCodesErrorHandler(this, 1),
                    block = PromoCodesTask(this, null, 1),
                )

            is MarketingPromoCodesEvent.OnCopyIconClick -> {
                val model = event.promoCode
                val promoCode = model.promoCode
                // The copy report adds a fixed screen entry that the click report does not send.
                analytics.logger.reporter.reportEvent(
                    "affiliate_promocode_copy",
                    wr4.d(
                        "index" to model.indexInList,
                        "promocode" to promoCode,
                        "screen" to "promocodes",
                    ),
                )
                // The clipboard text is the resource string formatted with stateText, while
                // promoCodeText carries the bare code.
                postSideEffect(
                    MarketingPromoCodesSideEffect.CopyPromoCodeData(
                        copyText =
                            resourceManager.getStringWithFormat(
                                StringResources.marketing_promo_code_with_site_copy_clipboard,
                                model.stateText,
                            ),
                        promoCodeText = promoCode,
                    ),
                )
            }

            is MarketingPromoCodesEvent.OnPromoCodeClick -> {
                val model = event.promoCodeUiModel
                analytics.logger.reporter.reportEvent(
                    "affiliate_promocode_click",
                    wr4.d(
                        "index" to model.indexInList,
                        "promocode" to model.promoCode,
                    ),
                )
                // The bottom sheet gets the code, its list index, its state text and its rules,
                // all taken from the clicked model.
                router.navigateTo(
                    PromoCodeBottomSheetRoute(
                        model.promoCode,
                        model.indexInList,
                        model.stateText,
                        model.promoCodeRules,
                    ),
                    PromoCodesRoute::class,
                )
            }

            // System back goes to the base class's handleSideEffect instead of calling
            // router.navigateBack as OnNavigationClick does.
            MarketingPromoCodesEvent.OnSystemBackClick -> handleSideEffect()
        }
    }
}

/** Launches block; a failure goes to onError (the view model's dispatcher is the scope's). */
private fun CoroutineScope.launchCatching(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, EmptyCoroutineContext, block)

/**
 * A failed load: the error flag with the loading (id 0) or refreshing (id 1) flag cleared; the
 * list already shown stays.
 */
private fun PromoCodesErrorHandler(viewModel: PromoCodesViewModel, id: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.updateState { it.copy(loading = false, refreshing = false, error = true) }
}

/** The first load (id 13): the partner's promo codes from the server. */
private fun OwnerSuspendBlock(viewModel: PromoCodesViewModel, unused: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.updateState { it.copy(loading = it.promoList.isEmpty(), error = false) }
    val list = viewModel.promoCodeRepository()
    viewModel.updateState { it.copy(promoList = list, loading = false, refreshing = false, error = false) }
}

/** A retry (id 1): the list again, with the error cleared while it loads. */
private fun PromoCodesTask(viewModel: PromoCodesViewModel, unused: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.updateState { it.copy(loading = true, error = false) }
    val list = viewModel.promoCodeRepository()
    viewModel.updateState { it.copy(promoList = list, loading = false, refreshing = false, error = false) }
}
