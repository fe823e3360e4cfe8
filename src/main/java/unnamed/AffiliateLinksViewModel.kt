/*
 * Drives a two-tab list screen of affiliate links, one tab loaded with `loadItems(isArchive =
 * false)` into `addedList` and one with `isArchive = true` into `hiddenList`. Loads start once at
 * construction and again as a refresh whenever a navigator dialog result or a list presenter event
 * arrives. The two lists load in separate coroutines, so each has its own loading, refreshing and
 * error flags and one failing leaves the other alone. `handleIntent` is the single entry point for
 * UI actions: it logs analytics, updates state, emits side effects or navigates.
 */
package unnamed

import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import unnamed.Navigator as EventChannel
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.AuthSession as SettingsStore
// The first commit's Koin definition (KoinDefinitionFactory) hands it the app's RouterHolder.
import unnamed.RouterHolder as ClipboardHelper
import unnamed.AnalyticsParams as NavigationController
import unnamed.AffiliateLinksBaseViewModel as BaseViewModel
import unnamed.AppDispatchers as CoroutineScopeHolder
import unnamed.AffiliateLinksEffectNames as AffiliateLinksSideEffect
import unnamed.R.string as StringRes
import unnamed.observeDialogResult as observeResult
import unnamed.launchCatchingIn as launchCollectingFlow
import unnamed.affiliateLinksLaunchAsync as launchAsync
import unnamed.affiliateLinksNavigate as navigate
import unnamed.affiliateLinksId as id
import unnamed.affiliateLinksIndex as index
import unnamed.affiliateLinksStatus as status
import unnamed.affiliateLinksTitle as title
import unnamed.affiliateLinksSource as source
import unnamed.affiliateLinksDate as date
import unnamed.affiliateLinksUrl as url

/**
 * The base class gets an initial state built from `navRoute`, an error handler that ignores
 * errors, and a scope holder pairing `Dispatchers.Main.immediate` with `Dispatchers.IO`.
 */
internal class AffiliateLinksViewModel(
    private val navigator: EventChannel,
    navRoute: AffiliateLinksRoute,
    private val resourceProvider: ResourceProvider,
    @JvmField internal val clipboardHelper: ClipboardHelper,
    private val linksLoader: ItemsLoader,
    private val settingsStore: SettingsStore,
    @JvmField val analytics: NavigationController,
    listPresenter: ListPresenter,
) : BaseViewModel<MarketingAffiliateLinksState, AffiliateLinksIntent>(
    null,
    initStateFactory = MarketingAffiliateLinksStateFactory(navRoute),
    errorHandler = { },
    scopeHolder = CoroutineScopeHolder(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    private var collectJob: Job? = null

    /** The running load of MultiStepSuspendLambda variant 5 (a load request while it runs is dropped). */
    var loadJob: Job? = null

    // The members the compiled lambdas read (ToggleActionLambda kind 0, SuspendTaskLambda2 kind 5,
    // MultiStepSuspendLambda variant 5's load); the constructor and the loads keep them private.
    internal val linksInteractor: ItemsLoader get() = linksLoader
    internal val resourceManager: ResourceProvider get() = resourceProvider
    internal fun loadFirst() = startCollecting()
    internal suspend fun loadActive() = fetchActiveLinks()
    internal suspend fun loadArchived() = fetchArchivedLinks()


    init {
        // The first load starts before either refresh subscription below is attached, so every
        // event seen later maps to a refresh, not a first load.
        startCollecting()
        // Any result under `AFFILIATE_LINKS` triggers a refresh; an error in that flow is only
        // printed and ends the subscription.
        navigator.observeResult(NavigationResultKey.AFFILIATE_LINKS)
            .onEach { handleIntent(RefreshIntent) }
            .launchCollectingFlow(viewModelScope) { it.printStackTrace() }

        // `flowOn` moves everything upstream of it, including the `onEach`, onto `Dispatchers.IO`,
        // so `handleIntent(RefreshIntent)` from these events runs off the main thread.
        listPresenter.source.source.events
            .onEach { handleIntent(RefreshIntent) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // A first load sets the loading flags, which presumably stand for a full-screen loading state.
    // A failed fetch never reaches its own `updateState`, so `onError` only raises the matching
    // error flag.
    private fun startCollecting() {
        updateState {
            copy(
                loadingAddedList = true,
                loadingHiddenList = true,
            )
        }
        viewModelScope.launchAsync(
            execution = { fetchActiveLinks() },
            onError = { updateState { copy(errorAdded = true) } },
        )
        viewModelScope.launchAsync(
            execution = { fetchArchivedLinks() },
            onError = { updateState { copy(errorHidden = true) } },
        )
    }

    // A refresh keeps the current lists and raises the refreshing flags instead of the loading
    // flags.
    private fun requestLinks() {
        updateState {
            copy(
                refreshingAddedList = true,
                refreshingHiddenList = true,
            )
        }
        // Each request passes a refreshAction, which clears its own refreshing flag.
        viewModelScope.launchAsync(
            execution = { fetchActiveLinks() },
            onError = { updateState { copy(errorAdded = true) } },
            refreshAction = {
                updateState {
                    copy(
                        refreshingAddedList = false
                    )
                }
            },
        )
        viewModelScope.launchAsync(
            execution = { fetchArchivedLinks() },
            onError = { updateState { copy(errorHidden = true) } },
            refreshAction = {
                updateState {
                    copy(
                        refreshingHiddenList = false
                    )
                }
            },
        )
    }

    // One state update replaces `addedList` and clears all three active-list flags. A later
    // successful retry therefore wipes an earlier `errorAdded`. If `loadItems` throws, nothing
    // here changes state and the caller's `onError` runs instead.
    private suspend fun fetchActiveLinks() {

        val data = linksLoader.loadItems(isArchive = false)
        updateState {
            copy(
                addedList = data,
                refreshingAddedList = false,
                loadingAddedList = false,
                errorAdded = false,
            )
        }
    }


    // Same as `fetchActiveLinks`, but for the archived list, writing `hiddenList` and its flags.
    private suspend fun fetchArchivedLinks() {

        val data = linksLoader.loadItems(isArchive = true)
        updateState {
            copy(
                hiddenList = data,
                refreshingHiddenList = false,
                loadingHiddenList = false,
                errorHidden = false,
            )

        }
    }


    override fun handleIntent(intent: AffiliateLinksIntent) {
        when (intent) {
            SideEffectHandledIntent -> clearSideEffect()

            BackIntent -> navigator.navigateBack(null)

            RefreshIntent -> requestLinks()

            CreateIntent -> {
                // The create event is logged before navigation, and `AffiliateLinksRoute` is
                // passed as the route class to navigate relative to.
                analytics.tracker.trackEvent(LINK_CREATE_ANALYTICS_NAME)
                navigator.navigate(CreateAffiliateLinksRoute, AffiliateLinksRoute::class)
            }

            is CopyIntent -> {
                // Tab index 0 is the added list and any other index counts as hidden. For example,
                // `selectedTabIndex` 1 logs `screen` as "hided".
                val isActive = currentState.selectedTabIndex == 0
                analytics.tracker.client.logEvent(
                    "affiliate_link_copy",
                    mapOf("screen" to if (isActive) "added" else "hided")
                )
                // No copying happens here; the UI receives the text plus a localized title through
                // the side effect.
                sideEffect(
                    AffiliateLinksSideEffect.CopyAffiliateLinkClicked(
                        value = intent.text,
                        title = resourceProvider.getString(StringRes.marketing_affiliate_links_copy_clipboard),
                    )
                )
            }

            is TabSelectIntent -> {
                // Only tab changes made by the user are logged; programmatic selections just
                // update `selectedTabIndex`.
                if (intent.fromUser) {
                    val isActive = intent.index == 0
                    analytics.tracker.client.logEvent(
                        "affiliate_link_menu_call",
                        mapOf("point" to if (isActive) "added" else "hided")
                    )
                }
                updateState { copy(selectedTabIndex = intent.index) }
            }

            is LinkClickIntent -> {
                val link = intent.link
                // The logged screen comes from the currently selected tab, not from the link
                // itself.
                val isActive = currentState.selectedTabIndex == 0
                analytics.tracker.client.logEvent(
                    "affiliate_link_click",
                    mapOf(
                        "index" to link.index,
                        "screen" to if (isActive) "added" else "hided"
                    )
                )
                // The details sheet gets the link's seven fields in constructor order, popping
                // back to `AffiliateLinksRoute`.
                navigator.navigate(
                    destination = AffiliateLinkDetailsBottomSheetRoute(
                        link.id,
                        link.index,
                        link.status,
                        link.title,
                        link.source,
                        link.date,
                        link.url
                    ),
                    popUpTo = AffiliateLinksRoute::class
                )
            }
        }
    }

    companion object {
        private val LINK_CREATE_ANALYTICS_NAME = "affiliate_link_create_call"
    }

}
