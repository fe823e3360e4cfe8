/*
 * Holds the state of a screen that shows two platform lists, a main one and a hidden one, and
 * turns screen actions into state updates, analytics events, navigation and background work. Each
 * list load is launched in the view-model scope with an error handler and a load task built with
 * matching indices, and the suspend fetch methods write each list into the state with its flags
 * cleared. Loading starts in init, which also subscribes to database change events. A single job
 * field guards visibility toggles so only one runs at a time.
 */
package unnamed

import com.dordenex.marketing.api.navigation3.CreateSiteRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.Navigator as EventChannel
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.ServicePair as ReportRepository
import unnamed.SessionModel as PermissionHost
import unnamed.MyPlatformsBaseViewModel as BaseViewModel
import unnamed.myPlatformsInitialStateFactory as InitialStateFactory
import unnamed.createDispatchers as mergeContexts
import unnamed.myPlatformsLaunch as launch
import unnamed.getViewModelScope as scope
import unnamed.myPlatformsClose as close
import unnamed.myPlatformsPlatformsErrorHandler as PlatformsErrorHandler
import unnamed.myPlatformsPlatformsLoadTask as PlatformsLoadTask
import unnamed.myPlatformsPlatformVisibilityTask as PlatformVisibilityTask
import unnamed.myPlatformsDataChangeTask as DataChangeTask

/**
 * The base class receives an initial-state factory, the UI state mapper as reducer, and a context
 * that merges the main immediate dispatcher with IO.
 */
class MyPlatformsViewModel(
    val navigator: EventChannel,
    val resources: ResourceProvider,
    val reportsRepository: ReportRepository,
    val platformsRepository: PermissionHost,
    val settingsStore: TokenStore,
    val analytics: AnalyticsTracker3,
    db: ListPresenter,
) : BaseViewModel<MyPlatformsScreenModel, ResourceProvider>(
    null,
    InitialStateFactory(10),
    reducer = MarketingSitesUiStateMapper,
    mergeContexts(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    /**
     * Last visibility-change job; ToggleVisibility checks it so that a new change is not launched
     * while this one is still active.
     */
    var platformsJob: Job? = null

    /**
     * Marks both platform lists as loading and loads them.
     */
    fun startLoading() {
        // Both loading flags go up in one update before either load starts, so the screen shows
        // both lists as loading at the same time.
        stateHolder.state.update { it.copy(isPlatformsLoading = true, isHiddenPlatformsLoading = true) }
        // Each launch pairs an error handler and a load task built with the same index, here 0 and
        // then 1.
        CoroutineLauncher.launch(
            ViewModelScopes.scope(this),
            PlatformsErrorHandler(this, 0),
            block = PlatformsLoadTask(this, null, 0)
        )
        CoroutineLauncher.launch(
            ViewModelScopes.scope(this),
            PlatformsErrorHandler(this, 1),
            block = PlatformsLoadTask(this, null, 1)
        )
    }

    fun handleAction(action: ScreenAction) {
        when (action) {
            ScreenAction.Dismiss -> close()

            ScreenAction.Back -> navigator.back(null)

            ScreenAction.CreatePlatform -> {
                analytics.tracker.logEvent("my_platforms_create_call")
                navigator.navigate(CreateSiteRoute, MarketingSitesRoute::class)
            }

            // Refresh raises the refreshing flags instead of the loading ones; fetchPlatforms and
            // fetchHiddenPlatforms clear both kinds when they succeed.
            ScreenAction.Refresh -> {
                stateHolder.state.update {
                    it.copy(isPlatformsRefreshing = true, isHiddenPlatformsRefreshing = true)
                }
                observeSites()
            }

            is ScreenAction.ToggleVisibility -> {
                val platform = action.platform
                val hide = action.hide
                // Copied to a local so the null check and the isActive check see one value.
                val currentPlatformsJob = platformsJob
                // ignore the action while a previous visibility change is still running
                if (currentPlatformsJob != null && currentPlatformsJob.isActive) {
                    return
                }
                if (hide) {
                    analytics.tracker.logEvent("my_platforms_hide")
                } else {
                    analytics.tracker.logEvent("my_platforms_show")
                }
                stateHolder.state.update { it.copy(isPlatformsLoading = true, isHiddenPlatformsLoading = true) }
                // The new job replaces the old reference and becomes the guard for the next
                // toggle.
                platformsJob = CoroutineLauncher.launch(
                    ViewModelScopes.scope(this),
                    PlatformsErrorHandler(this, 4),
                    block = PlatformVisibilityTask(this, platform, hide, null)
                )
            }

            is ScreenAction.TabSelected -> {
                // Only user-made selections are logged; tab 0 sends point "added" and any other
                // tab, say 1, sends "hided". The selected tab is stored either way.
                if (action.byUser) {
                    val tracker = analytics.tracker
                    tracker.client.logEvent(
                        "my_platforms_menu_call",
                        mapOf("point" to if (action.tab == 0) "added" else "hided")
                    )
                }
                stateHolder.state.update { it.copy(selectedTab = action.tab) }
            }
        }
    }

    /**
     * Reloads both platform lists.
     */
    fun observeSites() {
        // Uses indices 2 and 3, so these launches are told apart from the initial ones in
        // startLoading.
        CoroutineLauncher.launch(
            ViewModelScopes.scope(this),
            PlatformsErrorHandler(this, 2),
            block = PlatformsLoadTask(this, null, 2)
        )
        CoroutineLauncher.launch(
            ViewModelScopes.scope(this),
            PlatformsErrorHandler(this, 3),
            block = PlatformsLoadTask(this, null, 3)
        )
    }

    /**
     * Loads with false and stores the result as the platforms list, clearing its refreshing,
     * loading and error flags in one update; if load throws, no update happens and the flags keep
     * their values.
     */
    suspend fun fetchPlatforms() {
        val platforms = platformsRepository.load(false)
        stateHolder.state.update {
            it.copy(
                platforms = platforms,
                isPlatformsRefreshing = false,
                isPlatformsLoading = false,
                isPlatformsError = false,
            )
        }
    }

    /**
     * Same as fetchPlatforms but loads with true, writing the hidden list and its own three flags.
     */
    suspend fun fetchHiddenPlatforms() {
        val hiddenPlatforms = platformsRepository.load(true)
        stateHolder.state.update {
            it.copy(
                hiddenPlatforms = hiddenPlatforms,
                isHiddenPlatformsRefreshing = false,
                isHiddenPlatformsLoading = false,
                isHiddenPlatformsError = false,
            )
        }
    }

    init {
        // Loading starts as soon as the view model is built.
        startLoading()
        // Every change event from the DAO goes to DataChangeTask; because flowOn comes after
        // onEach, that handler runs on IO, and launchIn ties the collection to the view-model
        // scope so it ends with it.
        db.repository.dao.changes.onEach(DataChangeTask(this, null, 7))
            .flowOn(Dispatchers.IO)
            .launchIn(ViewModelScopes.scope(this))
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
