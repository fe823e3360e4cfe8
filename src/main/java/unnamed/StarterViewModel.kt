/*
 * Drives the starter screen by folding three results into StarterUiState through updateState:
 * loading the user through withRetryTimeout, initializing the user session when the screen starts,
 * and checking for an app update when asked. A navigation step runs once the state shows that
 * loading, screen start and the update check have all finished. Load jobs and update jobs are kept
 * in their own fields, so a new request cancels the previous one. Errors go to errorHandler, and
 * load failures other than the two authentication exceptions also post a ShowError event.
 */
package unnamed

import android.util.Log
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadAuthTokenException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppUpdateInteractor as EventChannel
import unnamed.ResourceProvider3 as MessageCodesProvider
import unnamed.ConfigStore as ReportRepository
import unnamed.UserInteractor as DataSourceHolder
import unnamed.AnalyticsEventTracker as AnalyticsManager
import unnamed.Navigator as LoggerHolder
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.StarterBaseViewModel as BaseViewModel
import kotlin.Any as StarterAction
import unnamed.passwordChangeGetMessage as getMessage
import unnamed.dispatchersOf as dispatcherProviderOf
import unnamed.R.string as StringRes

class StarterViewModel(
    private val settingsInteractor: EventChannel,
    private val errorHandler: RouterHolder,
    messageCodesProvider: MessageCodesProvider,
    private val remoteConfigInteractor: ReportRepository,
    private val router: FileStore,
    private val connectionObserver: ConnectionObserver,
    private val userInteractor: DataSourceHolder,
    private val authorizationTypeResolver: AuthorizationTypeResolver,
    private val analyticsManager: AnalyticsManager,
    private val navBarRouter: LoggerHolder,
    private val resourceManager: ResourceProvider,
) :
    BaseViewModel<StarterUiState, StarterScreenEvent, StarterAction>(
        null,
        { messageCodesProvider.getMessage(it) },
        { resourceManager[it] },
        dispatcherProviderOf(Dispatchers.Main.immediate, Dispatchers.IO),
    ) {
    // Holds the latest update check, so a new UpdateEvent can cancel one that is still running.
    private var updateJob: Job? = null
    // Has no initializer: the first init block assigns it the initial load, and restartWithDelay
    // later replaces it.
    private var startJob: Job?
    override fun onEvent(event: StarterScreenEvent) {
        when (event) {
            is StarterScreenEvent.Retry -> {
                retry()
            }

            StarterScreenEvent.ScreenStarted -> {
                launchSafe(scope = viewModelScope, onError = { errorHandler.handle(it) }) {
                    onScreenStarted()
                }
            }

            is StarterScreenEvent.UpdateEvent -> {
                // Only an active job is cancelled; a finished one is simply replaced below.
                updateJob?.apply {
                    if (isActive) {
                        cancel()
                    }
                }
                // The flag is raised before the new job starts, so the navigation wait in the
                // second init block holds until the check clears it.
                updateState { copy(isCheckingUpdate = true) }
                // The empty onError drops anything that reaches launchSafe; checkForUpdate logs
                // its own failures.
                updateJob = launchSafe(scope = viewModelScope, onError = {}) {
                    checkForUpdate()
                }
            }
        }
    }

    private suspend fun checkForUpdate() {
        runCatching {
            Log.d("StarterViewModel", "ALARM1 START check update")
            // No exception classes are listed here, unlike loadUser, which lists the two
            // authentication exceptions.
            withRetryTimeout(
                maxAttempts = 4,
                firstTimeout = 3.seconds,
                operationName = "checkUpdate",
                retryOnExceptions = emptyList(),
            ) {
                settingsInteractor.checkUpdate()
            }.onSuccess { status ->
                Log.d("StarterViewModel", "ALARM1 END check update")
                updateState { copy(updateStatus = status) }
            }.onFailure { throwable ->
                Log.d("StarterViewModel", "ALARM1 ERROR check update: ${throwable.localizedMessage}")
                throwable.printStackTrace()
            }
            // Runs after either branch, so isCheckingUpdate is cleared on success and on failure
            // alike. Without it, the navigation wait in the second init block would not pass.
            updateState { copy(isCheckingUpdate = false) }
        }
    }

    // A failure here goes to errorHandler, and isScreenStarting stays true.
    private suspend fun onScreenStarted() {
        try {
            userInteractor.initialize()
            updateState { copy(isScreenStarting = false) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            errorHandler.handle(throwable)
        }
    }

    private suspend fun loadUser() {
        // BadAuthTokenException and BadAuthException are passed as retryOnExceptions, and whatever
        // result finally comes back is handled below.
        val result = withRetryTimeout(
            maxAttempts = 4,
            firstTimeout = 3.seconds,
            operationName = "LoadUser",
            retryOnExceptions = listOf(
                BadAuthTokenException::class.java,
                BadAuthException::class.java,
            ),
        ) {
            userInteractor.loadUser()
        }
        result.onSuccess {
            updateState { copy(isLoading = false) }
        }.onFailure { throwable ->
            if (throwable !is BadAuthException && throwable !is BadAuthTokenException) {
                // Authentication failures skip this event and reach only errorHandler. Any other
                // failure shows the common error text with the failed-to-fetch description.
                sendEvent(
                    BaseScreenEvent.ShowError(
                        title = resourceManager[StringRes.common_error_text],
                        description = resourceManager[StringRes.failed_to_fetch_data_description],
                    ),
                )
            }
            // When the load was started from init or restartWithDelay, startJob is the job this
            // load runs in.
            startJob?.cancel()
            errorHandler.handle(throwable)
        }
    }

    // The new load is stored in startJob, so the next restart cancels it.
    fun restartWithDelay(delayMillis: Long) {
        // The previous restart's load is cancelled before the new one starts, even if it is still
        // waiting in delay.
        startJob?.cancel()
        startJob = launchSafe(
            scope = viewModelScope,
            onError = errorHandler::handle,
        ) {
            delay(delayMillis)
            loadUser()
        }
    }

    // Property initializers and init blocks run in source order, so the first load starts after
    // updateJob is set and before the navigation wait below is launched.
    init {
        startJob = launchSafe(scope = viewModelScope, onError = {}) {
            loadUser()
        }
    }
    // What AppUpdateNavigationLambda reads: the session, the refresh for a signed-in start, the
    // choice of the auth route and the router.
    val authChecker: FileStore get() = router
    // These give read-only access to the same constructor dependencies under other names.
    val networkMonitor: ConnectionObserver get() = connectionObserver
    val appRouter: AuthorizationTypeResolver get() = authorizationTypeResolver
    val navigator: unnamed.Navigator get() = navBarRouter

    fun currentState(): StarterUiState = state

    /** The user loaded again (SwitchingFlowCollector kind 12's StarterLoader). */
    internal suspend fun loadUserAgain() = loadUser()

    // loadUser also posts its ShowError event through this.
    fun sendEvent(event: kotlin.Any) = postSideEffect(event)

    // delay(0) returns at once, so a Retry event reloads the user immediately, after cancelling
    // any pending load.
    private fun retry() = restartWithDelay(0L)

    /** A start step's error to the error handler (ActionLambda4's default kind). */
    fun reportError(error: Throwable) = errorHandler.handle(error)

    /** The user loaded again after the delay (ActionLambda4's default kind, when the state allows a retry). */
    fun retry(delayMillis: Long) = restartWithDelay(delayMillis)

    // Once the user is loaded, the screen has started and no update check runs, the start shows
    // the app or the auth flow (AppUpdateNavigationLambda).
    init {
        viewModelScope.launch {
            // first suspends until one emitted state has all three flags false; for example, a
            // loaded user with isCheckingUpdate still true keeps it waiting.
            stateFlow.first { !it.isLoading && !it.isScreenStarting && !it.isCheckingUpdate }
            AppUpdateNavigationLambda(this@StarterViewModel)
        }
    }
}
