package unnamed

import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.Navigator as EventChannel
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.AuthSession as SettingsStore
// The first commit's Koin definition (KoinDefinitionFactory) hands it the app's RouterHolder.
import unnamed.RouterHolder as ClipboardHelper

internal class AffiliateLinksViewModel(
    private val navigator: EventChannel,
    navRoute: AffiliateLinksRoute,
    val resourceProvider: ResourceProvider,
    @JvmField internal val clipboardHelper: ClipboardHelper,
    val linksLoader: ItemsLoader,
    private val settingsStore: SettingsStore,
    @JvmField val analytics: AnalyticsParams,
    listPresenter: ListPresenter,
) : BaseViewModel<MarketingAffiliateLinksState, MarketingAffiliateLinksState, MarketingEvent>(
    null,
    initialStateFactory = MarketingAffiliateLinksStateFactory(navRoute),
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    private var collectJob: Job? = null

    /** The running load of MultiStepSuspendLambda variant 5 (a load request while it runs is dropped). */
    var loadJob: Job? = null


    // Both lists are loaded once here; a result posted under AFFILIATE_LINKS or any event from the
    // list source then reloads both lists.
    init {
        startCollecting()
        navigator.observeResult(NavigationResultKey.AFFILIATE_LINKS)
            .onEach { handleIntent(RefreshIntent) }
            .launchCollectingFlow(viewModelScope) { it.printStackTrace() }

        listPresenter.source.source.events
            .onEach { handleIntent(RefreshIntent) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // First load: the loading flags drive the initial spinners, and each list fails on its own, so
    // one list can show an error while the other shows data.
    internal fun startCollecting() {
        updateState {
            it.copy(
                loadingAddedList = true,
                loadingHiddenList = true,
            )
        }
        viewModelScope.launchAsync(
            execution = { fetchActiveLinks() },
            onError = { updateState { it.copy(errorAdded = true) } },
        )
        viewModelScope.launchAsync(
            execution = { fetchArchivedLinks() },
            onError = { updateState { it.copy(errorHidden = true) } },
        )
    }

    // Pull-to-refresh: the refreshing flags are used instead of the loading flags, so lists
    // already shown stay on screen during the reload.
    private fun requestLinks() {
        updateState {
            it.copy(
                refreshingAddedList = true,
                refreshingHiddenList = true,
            )
        }
        // Only the added list passes a refreshAction, which clears refreshingAddedList; the
        // archived request has none.
        viewModelScope.launchAsync(
            execution = { fetchActiveLinks() },
            onError = { updateState { it.copy(errorAdded = true) } },
            refreshAction = {
                updateState {
                    it.copy(
                        refreshingAddedList = false
                    )
                }
            },
        )
        viewModelScope.launchAsync(
            execution = { fetchArchivedLinks() },
            onError = { updateState { it.copy(errorHidden = true) } },
        )
    }

    // On success the loading, refreshing and error flags are all cleared at once, so a retry after
    // a failure also hides the old error.
    internal suspend fun fetchActiveLinks() {

        val data = linksLoader.loadItems(isArchive = false)
        updateState {
            it.copy(
                addedList = data,
                refreshingAddedList = false,
                loadingAddedList = false,
                errorAdded = false,
            )
        }
    }


    internal suspend fun fetchArchivedLinks() {

        val data = linksLoader.loadItems(isArchive = true)
        updateState {
            it.copy(
                hiddenList = data,
                refreshingHiddenList = false,
                loadingHiddenList = false,
                errorHidden = false,
            )

        }
    }


    fun handleIntent(intent: AffiliateLinksIntent) {
        when (intent) {
            SideEffectHandledIntent -> clearSideEffect()

            BackIntent -> navigator.navigateBack(null)

            RefreshIntent -> requestLinks()

            CreateIntent -> {
                analytics.tracker.logEvent(LINK_CREATE_ANALYTICS_NAME)
                navigator.navigate(CreateAffiliateLinksRoute, AffiliateLinksRoute::class)
            }

            is CopyIntent -> {
                // Tab 0 is the added list and any other index counts as hidden; "hided" is the
                // exact analytics value and must stay as written.
                val isActive = currentState.selectedTabIndex == 0
                analytics.tracker.client.logEvent(
                    "affiliate_link_copy",
                    mapOf("screen" to if (isActive) "added" else "hided")
                )
                sideEffect(
                    CopyMarketingAffiliateLinkClicked(
                        link = intent.text,
                        message = resourceProvider.getString(R.string.marketing_affiliate_links_copy_clipboard),
                    )
                )
            }

            is TabSelectIntent -> {
                // Only switches made by the user are logged, but the selected tab is updated in
                // both cases.
                if (intent.fromUser) {
                    val isActive = intent.index == 0
                    analytics.tracker.client.logEvent(
                        "affiliate_link_menu_call",
                        mapOf("point" to if (isActive) "added" else "hided")
                    )
                }
                updateState { it.copy(selectedTabIndex = intent.index) }
            }

            is LinkClickIntent -> {
                val link = intent.link
                val isActive = currentState.selectedTabIndex == 0
                // The link's index is logged with the current tab, so the same index on different
                // tabs can be told apart.
                analytics.tracker.client.logEvent(
                    "affiliate_link_click",
                    mapOf(
                        "index" to link.linkId,
                        "screen" to if (isActive) "added" else "hided"
                    )
                )
                navigator.navigate(
                    AffiliateLinkDetailsBottomSheetRoute(
                        link.link,
                        link.linkId,
                        link.currency,
                        link.targetPage,
                        link.subId,
                        link.visible,
                        link.site
                    ),
                    AffiliateLinksRoute::class
                )
            }
        }
    }

    companion object {
        private val LINK_CREATE_ANALYTICS_NAME = "affiliate_link_create_call"
    }

}

/** The view model's state as it stands. */
private val AffiliateLinksViewModel.currentState: MarketingAffiliateLinksState get() = state

private fun AffiliateLinksViewModel.sideEffect(effect: MarketingEvent) = postSideEffect(effect)

private fun AffiliateLinksViewModel.clearSideEffect() = handleSideEffect()

/** Results delivered under key, as the screens that this one opens leave. */
private fun EventChannel.observeResult(key: KeyMatcher): Flow<Any> = observe(key)

/** Collects the flow in scope; a failure goes to onError. */
private fun Flow<*>.launchCollectingFlow(scope: CoroutineScope, onError: (Throwable) -> Unit) = launchCatchingIn(scope, onError)

/**
 * Runs execution on the scope; a failure runs onError, and refreshAction, when given, runs after
 * either outcome.
 */
private fun CoroutineScope.launchAsync(
    execution: suspend () -> Unit,
    onError: (Throwable) -> Unit,
    refreshAction: (() -> Unit)? = null,
) = launch {
    try {
        execution()
    } catch (error: Throwable) {
        if (error is kotlinx.coroutines.CancellationException) throw error
        onError(error)
    } finally {
        refreshAction?.invoke()
    }
}
