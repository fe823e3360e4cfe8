package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The names the first commit's AffiliateLinksViewModel.kt calls where the build holds the thing
 * under another name or form. Joined in the file by import aliases: BaseViewModel =
 * AffiliateLinksBaseViewModel, CoroutineScopeHolder = AppDispatchers, NavigationController = AnalyticsParams,
 * EventChannel = Navigator, ResourceProvider = ResourceProvider3, SettingsStore = AuthSession,
 * ClipboardHelper = RouterHolder (what the first commit's Koin definition hands it),
 * StringRes = R.string, observeResult = observeDialogResult (NotificationsSettingsViewModelParts), launchCollectingFlow =
 * launchCatchingIn, and the declarations below under the names the file calls.
 */

/**
 * BaseViewModel as the links screen's head names it: its state and its intents. The built screen
 * reads the state itself (the ui state is the state) and collects MarketingEvent effects.
 */
internal abstract class AffiliateLinksBaseViewModel<State : Any, Intent>(
    stateHandle: SavedStateHandle?,
    initStateFactory: () -> State,
    // (a guess: the handler of failures no launch of the view model handles; each launch of the
    // links screen hands its failure to its own onError, so nothing reaches it)
    @Suppress("UNUSED_PARAMETER") errorHandler: (Throwable) -> Unit,
    scopeHolder: AppDispatchers,
) : BaseViewModel<State, State, MarketingEvent>(stateHandle, initStateFactory, { it }, scopeHolder) {

    /** The built form (a change given the saved-state scope) stays for callers that hold the base. */
    @Deprecated("the state's own copy: updateState { copy(...) }", level = DeprecationLevel.HIDDEN)
    final override fun updateState(update: StateUpdateScope.(State) -> State) = super.updateState(update)

    /** Changes the state through a copy made on it, as the first commit's updateState { copy(...) }. */
    fun updateState(change: State.() -> State) = setState(change)

    /** What the screen sends the view model. */
    abstract fun handleIntent(intent: Intent)

    val currentState: State get() = state

    fun sideEffect(effect: MarketingEvent) = postSideEffect(effect)

    fun clearSideEffect() = handleSideEffect()
}

/** The links screen's effects under the first commit's names. */
internal object AffiliateLinksEffectNames {
    /** The link (value) to the clipboard, with the message (title) shown. */
    @Suppress("FunctionName")
    fun CopyAffiliateLinkClicked(value: String, title: String): MarketingEvent = CopyMarketingAffiliateLinkClicked(value, title)
}

/** Opens destination over the screen of class popUpTo (the router's guarded push). */
internal fun Navigator.affiliateLinksNavigate(destination: NavKey, popUpTo: KClass<out NavKey>) = navigate(route = destination, from = popUpTo)

/**
 * Runs execution on the scope; a failure runs onError, and refreshAction, when given, runs after
 * either outcome.
 */
internal fun CoroutineScope.affiliateLinksLaunchAsync(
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

/*
 * The link's fields under the first commit's names, read in the order the details sheet's route
 * takes them (link, linkId, currency, targetLink, subId, visible, site).
 */
internal val MarketingAffiliateLinkModel.affiliateLinksId: String get() = link
internal val MarketingAffiliateLinkModel.affiliateLinksIndex: Int get() = linkId
internal val MarketingAffiliateLinkModel.affiliateLinksStatus: String get() = currency
internal val MarketingAffiliateLinkModel.affiliateLinksTitle: String get() = targetPage
internal val MarketingAffiliateLinkModel.affiliateLinksSource: String get() = subId
internal val MarketingAffiliateLinkModel.affiliateLinksDate: Boolean get() = visible
internal val MarketingAffiliateLinkModel.affiliateLinksUrl: String get() = site

/** The first load, as SuspendTaskLambda2's kind 5 calls it (the view model keeps it private). */
internal fun AffiliateLinksViewModel.startCollecting() = loadFirst()
