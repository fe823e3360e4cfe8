package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The names SwitchingFlowCollector's app kinds (3, 7, 8, 10, 11, 12 and the last) use, each
// handing on to what the build holds. Its import aliases point ProfileViewModel (kind 3, whose
// state is CommissionStructureState) at CommissionStructureViewModel, SitesViewModel (kind 8, the
// view model RouteScreenRenderer's MobCashRoute branch resolves) at MobileCashAuthViewModel,
// SearchUiState (kind 10) at ProfileState, and StateUpdateCoroutine (kind 7; its file, built, takes (view model, kind))
// at fullReportAppliedFilter.

/** The view model's scope, as SwitchingFlowCollector (and, from Java, RequestCallbacks) reaches it. */
object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = MarketingSettingsScopes.scopeOf(viewModel)

    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = scopeOf(viewModel)
}

/**
 * The same compiled launch as FlowActionLambdaParts's six-argument CoroutineLauncher.launch (scope, onError, two
 * left at their defaults by the mask, block, mask), its block a suspend lambda without the scope.
 */
fun CoroutineLauncher.Companion.launchCatching(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    unknown: Any?,
    context: CoroutineContext?,
    block: suspend () -> Unit,
    mask: Int,
): Job {
    val scoped: suspend CoroutineScope.() -> Unit = { block() }
    return CoroutineLauncher.launch(scope, onError, unknown, context, scoped, mask)
}

// Kind 3: the commission structure's load on a refresh or while its list is empty.

fun CommissionStructureViewModel.currentState(): CommissionStructureState = state

val CommissionStructureState.items: List<*> get() = list

/** The commission structure's load error handler: the error state. */
@Suppress("UNUSED_PARAMETER")
fun IndexedAction(viewModel: CommissionStructureViewModel, kind: Int): (Throwable) -> Unit =
    { viewModel.showLoadError() }

/** The commission structure's load: the loading state, then the structures fetched. */
@Suppress("UNUSED_PARAMETER")
fun CommissionLoadStep(viewModel: CommissionStructureViewModel, completion: Any?, kind: Int): suspend () -> Unit = {
    viewModel.stateHolder.state.update { CommissionStructureState(it.list, true, false) }
    viewModel.loadStructures()
}

// Kind 7: the full report's filter holder collected and its period settings loaded.

/** The view model's collectFlow, with the view model named first. */
fun BaseViewModel.Companion.collectFlow(viewModel: BaseViewModel<*, *, *>, flow: Flow<*>, dispatcher: CoroutineDispatcher) =
    viewModel.collectFlow(flow, dispatcher)

/** The holder the filter sheet puts its applied filter in. */
internal val FullReportViewModel.reportSource: FilterStateHolder get() = currencyProvider

/** StateUpdateCoroutine's kind 3 (its file takes (view model, kind), not this caller's form): the applied filter taken by the report. */
@Suppress("UNUSED_PARAMETER")
internal fun fullReportAppliedFilter(viewModel: FullReportViewModel, completion: Any?, kind: Int): suspend (ReportFilter?) -> Unit =
    { filter -> if (filter != null) viewModel.applyFilter(filter) }

/** The request's error handler: the generic error (a guess from the view model's other requests). */
@Suppress("UNUSED_PARAMETER")
internal fun ReportCallback(viewModel: FullReportViewModel, kind: Int): (Throwable) -> Unit =
    { viewModel.showErrorMessage(R.string.common_error_text) }

/** ReportExportCoroutine in the form (view model, completion, kind). */
@Suppress("UNUSED_PARAMETER")
internal fun ReportExportCoroutine(viewModel: FullReportViewModel, completion: Any?, kind: Int): suspend () -> Unit =
    { ReportExportCoroutine(viewModel, kind).invoke() }

/** BaseViewModel.launch, its arguments in the order SwitchingFlowCollector passes them. */
internal fun FullReportViewModel.launchRequest(dispatcher: CoroutineDispatcher, onError: (Throwable) -> Unit, block: suspend () -> Unit): Job =
    launch(dispatcher, onError, block)

// Kind 8: a flag of the mob cash screen.

/** An update of the mob cash screen's state; kind 0 sets isAuthorized (a guess: the flag collected is the signed-in one). */
class SitesFlag(val value: Boolean, val kind: Int)

/** Hands an update to the mob cash screen's state. */
fun BaseViewModel<*, *, *>.dispatch(flag: SitesFlag) {
    (this as MobileCashAuthViewModel).stateFlow.update { it.copy(isAuthorized = flag.value) }
}

// Kind 10: the profile's load on a refresh or while no profile has loaded.

fun ProfileViewModel.currentState(): ProfileState = state

/** A failed load asks for a refresh (a guess: the built state has no flag of this name). */
val ProfileState.needsRefresh: Boolean get() = isError

val ProfileState.profile: UserResponse? get() = user

/** The all-empty profile's manager part (id, name) (a guess from its one use). */
data class TextBox(val id: Long, val text: String)

/** The all-empty profile's list part (id, title, items) (a guess from its one use). */
data class ProfileSection(val id: Long, val title: String, val items: List<Any?>)

/**
 * The first commit's all-empty profile (ids 0, texts "", flags false), its state's profile before
 * one has loaded. The built state holds none (null) until then, so it stands as null here.
 */
@Suppress("UNUSED_PARAMETER")
fun emptyProfile(
    id: Long, partnerId: Long, managerId: Long,
    text1: String, text2: String, text3: String, text4: String, text5: String,
    flag1: Boolean, flag2: Boolean, flag3: Boolean,
    manager: TextBox, section: ProfileSection,
): UserResponse? = null

/** The profile's load error handler: the error state. */
@Suppress("UNUSED_PARAMETER")
fun BeCaseOwner(viewModel: ProfileViewModel, kind: Int): (Throwable) -> Unit = { viewModel.showLoadError() }

/** The profile's load: the account and its manager. */
@Suppress("UNUSED_PARAMETER")
fun ProfileLoader(viewModel: ProfileViewModel, completion: Any?): suspend () -> Unit = { viewModel.loadProfile() }

// Kind 11: the notification settings' load on a refresh or while the push types are empty.

internal fun NotificationsSettingsViewModel.currentState(): NotificationsSettingsState = getState()

internal val NotificationsSettingsState.items: List<PushTypeModel> get() = pushList

/** The notification settings' load error handler: the request error. */
@Suppress("UNUSED_PARAMETER")
internal fun SettingsDashboardLoader(viewModel: NotificationsSettingsViewModel, kind: Int): (Throwable) -> Unit =
    { viewModel.onLoadError(it) }

/** The notification settings' load: the push types and this device's switch. */
@Suppress("UNUSED_PARAMETER")
internal fun NotificationsLoader(viewModel: NotificationsSettingsViewModel, completion: Any?, kind: Int): suspend () -> Unit =
    { viewModel.loadPushSettings() }

// Kind 12: the start screen's user loaded again.

/** The event the start screen is sent before the user is loaded again (a guess: nothing handles it). */
object NavigationIntent

/** The reload's error handler: the failure printed (a guess: the built load handles its own failures). */
@Suppress("UNUSED_PARAMETER")
fun StarterTimer(viewModel: StarterViewModel, timestamp: Long, kind: Int): (Throwable) -> Unit = { it.printStackTrace() }

/** The reload: the user loaded again. */
@Suppress("UNUSED_PARAMETER")
fun StarterLoader(timestamp: Long, completion: Any?, viewModel: StarterViewModel): suspend () -> Unit = { viewModel.loadUserAgain() }

// The last kind: a flag cleared whatever the value.

/** The last kind's owner (declared nowhere): only the flag it clears (a guess from that one caller). */
interface PyViewModel {
    val flagState: MutableStateFlow<Boolean>
}
