package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/*
 * The names the first commit's MyPlatformsViewModel.kt calls where the build holds the thing under
 * another name or form. Joined in the file by import aliases: its head's types
 * (AnalyticsTracker3 is SwitchFunction2Parts's), the dispatchers (SubPartnersReportViewModelParts's createDispatchers as
 * mergeContexts), the view model's scope (SettingsResetViewModelParts's getViewModelScope as ViewModelScopes.scope),
 * and the declarations below, imported there under the called names.
 */

/**
 * BaseViewModel as the sites' head calls it: its state and, second, the resources' type the head
 * names (the ui state is the sites screen's MarketingSitesUiState, the effects its
 * MarketingSitesSideEffect); no saved state, the first state, the ui mapper, the dispatchers.
 */
abstract class MyPlatformsBaseViewModel<S : Any, R>(
    stateHandle: SavedStateHandle?,
    initialState: () -> S,
    reducer: (S) -> MarketingSitesUiState,
    dispatchers: AppDispatchers,
) : BaseViewModel<S, MarketingSitesUiState, MarketingSitesSideEffect>(stateHandle, initialState, reducer, dispatchers)

/**
 * The sites' first state: InitialStateFactory's kind 10, whose body no built class holds (a guess:
 * the state's defaults, both lists empty on the first tab with nothing loading; startLoading marks
 * them loading at once).
 */
@Suppress("UNUSED_PARAMETER")
fun myPlatformsInitialStateFactory(kind: Int): () -> MyPlatformsScreenModel = { MyPlatformsScreenModel() }

/** The compiled launch (scope, onError, block): block in scope, its failure to onError. */
fun CoroutineLauncher.Companion.myPlatformsLaunch(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launchCatching(onError, EmptyCoroutineContext, block)

/** Dismissing the shown message frees the effect slot for the next one. */
fun MyPlatformsViewModel.myPlatformsClose() = handleSideEffect()

/**
 * A failed load or change: 0 and 2 the shown sites' list, 1 and 3 the hidden one (first load and
 * refresh), 4 a visibility change, which also shows the error.
 */
fun myPlatformsPlatformsErrorHandler(viewModel: MyPlatformsViewModel, id: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.stateHolder.state.update {
        when (id) {
            0, 2 -> it.copy(isPlatformsLoading = false, isPlatformsRefreshing = false, isPlatformsError = true)
            1, 3 -> it.copy(isHiddenPlatformsLoading = false, isHiddenPlatformsRefreshing = false, isHiddenPlatformsError = true)
            else -> it.copy(isPlatformsLoading = false, isHiddenPlatformsLoading = false)
        }
    }
    if (id == 4) {
        viewModel.postSideEffect(MarketingSitesSideEffect.ShowError(viewModel.resources.getString(R.string.common_error_text)))
    }
}

/** Loads the shown sites (0 and 2) or the hidden ones (1 and 3). */
@Suppress("UNUSED_PARAMETER")
fun myPlatformsPlatformsLoadTask(viewModel: MyPlatformsViewModel, completion: Continuation<*>?, id: Int): suspend CoroutineScope.() -> Unit = {
    if (id % 2 == 0) viewModel.fetchPlatforms() else viewModel.fetchHiddenPlatforms()
}

/** Hides platform (hide) or shows it again; the lists reload when the change is announced. */
@Suppress("UNUSED_PARAMETER")
fun myPlatformsPlatformVisibilityTask(
    viewModel: MyPlatformsViewModel,
    platform: MarketingSitesModel,
    hide: Boolean,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.settingsStore.setVisibility(platform.siteId, !hide)
}

/**
 * A site was added, hidden or shown: SuspendTaskLambda2's kind 7 (runSuspendTask), which starts
 * the loading of both lists again.
 */
@Suppress("UNUSED_PARAMETER")
fun myPlatformsDataChangeTask(viewModel: MyPlatformsViewModel, completion: Continuation<*>?, kind: Int): suspend (Unit) -> Unit {
    val task = SuspendTaskLambda2(viewModel, completion, kind)
    return { coroutineScope { task(this) } }
}

// ---- The first commit's CompanyDetailsViewModel.kt (the company picker)

/**
 * BaseViewModel as the company picker's head calls it, without type arguments: the saved state,
 * the first state, the ui mapper (the route's companyUiStateMapper: the first commit's third
 * argument, a failure's message, has no place in the built BaseViewModel) and one coroutine
 * context, Main.immediate + IO: the work runs on its interceptor (the later one wins), the ui state
 * on Main.immediate.
 */
abstract class MyPlatformsCompanyBaseViewModel(
    stateHandle: SavedStateHandle?,
    initialState: () -> CompanyListState,
    reducer: (CompanyListState) -> CompanyUiState,
    context: CoroutineContext,
) : BaseViewModel<CompanyListState, CompanyUiState, ListingSideEffect>(
    stateHandle,
    initialState,
    reducer,
    AppDispatchers(context),
)

/*
 * A loaded company under the first commit's names, in the order the choice (companyChoice, imported
 * there as CompanyEntry) takes them: the company's id and name, its currency (merchant), its media,
 * the currency's symbol, the domain and the direct link.
 */
val ExtendedEntry.myPlatformsCompanyId: Long get() = id
val ExtendedEntry.myPlatformsTitle: String get() = name
val ExtendedEntry.myPlatformsParentId: Long get() = merchantId
val ExtendedEntry.myPlatformsCategoryId: Long get() = mediaId
val ExtendedEntry.myPlatformsParentTitle: String get() = symbol
val ExtendedEntry.myPlatformsCategoryTitle: String get() = domain
val ExtendedEntry.myPlatformsIsSelected: Boolean get() = directLink
